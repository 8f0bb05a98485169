/*
 * Binds the close_dialog_starline layout, a CardView root with three TextViews: btClose,
 * marketName and openResultTime. It has the same shape as CloseDialogBinding, minus
 * closeResultTime and closeTv. bind checks the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class CloseDialogStarlineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openResultTime;

  private CloseDialogStarlineBinding(@NonNull CardView rootView, @NonNull TextView btClose,
      @NonNull TextView marketName, @NonNull TextView openResultTime) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.marketName = marketName;
    this.openResultTime = openResultTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseDialogStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.close_dialog_starline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDialogStarlineBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves the failing one here for the message.
    int id;
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.openResultTime;
      TextView openResultTime = ViewBindings.findChildViewById(rootView, id);
      if (openResultTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CloseDialogStarlineBinding((CardView) rootView, btClose, marketName, openResultTime);
    }
    // Reports the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
