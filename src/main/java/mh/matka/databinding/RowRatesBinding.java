/*
 * View binding for row_rates: inflate loads the layout and hands its root to bind, which finds the
 * required tvSingle child and wraps both, and fails loudly when the child is missing.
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

/**
 * Holds the one text view of row_rates under a LinearLayout root.
 */
public final class RowRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingle;

  private RowRatesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so the parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.row_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRatesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the error path, which reports the
    // resource name of the id.
    missingId: {
      id = R.id.tvSingle;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      // The cast expects row_rates to have a LinearLayout root; any other root throws
      // ClassCastException.
      return new RowRatesBinding((LinearLayout) rootView, tvSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
