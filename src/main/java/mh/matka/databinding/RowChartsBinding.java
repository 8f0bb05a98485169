/*
 * Binds the row_charts layout, a LinearLayout root holding four TextViews, to typed fields. bind
 * looks up close, date, jodi and open in that order and throws with the name of the first one
 * absent. When all four are found, it casts the root and builds the binding. inflate builds the
 * layout and then delegates to bind.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class RowChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView jodi;

  @NonNull
  public final TextView open;

  /**
   * Private, so bind is the only place an instance is made, and only once all four views are
   * non-null.
   */
  private RowChartsBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView date, @NonNull TextView jodi, @NonNull TextView open) {
    this.rootView = rootView;
    this.close = close;
    this.date = date;
    this.jodi = jodi;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout parameters. A true
    // attachToParent adds the root through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChartsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.close;
      // A null here means no view with R.id.close is under the root; the break skips date, jodi
      // and open and carries this id to the throw.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.jodi;
      TextView jodi = ViewBindings.findChildViewById(rootView, id);
      if (jodi == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Reached after the four lookups; a root of another type fails at the LinearLayout cast with
      // ClassCastException.
      return new RowChartsBinding((LinearLayout) rootView, close, date, jodi, open);
    }
    // For instance, with jodi and open both missing, the break at jodi fires first, so the message
    // names jodi only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
