/*
 * Binds the close_dialog layout, a CardView root holding five TextViews. Both inflate overloads
 * end in bind. bind looks up btClose, closeResultTime, closeTv, marketName and openResultTime in
 * that order and returns the holder only if all five exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class CloseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView closeResultTime;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openResultTime;

  /**
   * Private; only bind constructs this, after every child has been found.
   */
  private CloseDialogBinding(@NonNull CardView rootView, @NonNull TextView btClose,
      @NonNull TextView closeResultTime, @NonNull TextView closeTv, @NonNull TextView marketName,
      @NonNull TextView openResultTime) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.closeResultTime = closeResultTime;
    this.closeTv = closeTv;
    this.marketName = marketName;
    this.openResultTime = openResultTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView attaches afterwards if asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report the exact id that failed; e.g. a missing
    // closeTv leaves id = R.id.closeTv.
    int id;
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.closeResultTime;
      TextView closeResultTime = ViewBindings.findChildViewById(rootView, id);
      if (closeResultTime == null) {
        break missingId;
      }

      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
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

      // Throws ClassCastException if the layout's root is not a CardView.
      return new CloseDialogBinding((CardView) rootView, btClose, closeResultTime, closeTv,
          marketName, openResultTime);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
