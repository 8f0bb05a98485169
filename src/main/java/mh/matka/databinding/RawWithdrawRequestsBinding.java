/*
 * Binds the raw_withdraw_requests layout, a LinearLayout root with four TextViews, to typed
 * fields. bind looks up amount, remarks, reqDate and status in that order. The first one that is
 * absent ends the lookups with an exception naming its id. inflate builds the layout and passes
 * its root to bind.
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

public final class RawWithdrawRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView reqDate;

  @NonNull
  public final TextView status;

  /**
   * Private, so every instance has passed the four lookups in bind and holds no null field.
   */
  private RawWithdrawRequestsBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView remarks, @NonNull TextView reqDate, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.remarks = remarks;
    this.reqDate = reqDate;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. A true
    // attachToParent then adds it with addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_withdraw_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawWithdrawRequestsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.amount;
      // A null result means no view with R.id.amount is under the root; later lookups are skipped,
      // and id keeps this value for the message.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.reqDate;
      TextView reqDate = ViewBindings.findChildViewById(rootView, id);
      if (reqDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RawWithdrawRequestsBinding((LinearLayout) rootView, amount, remarks, reqDate,
          status);
    }
    // If both remarks and status are missing, the message names remarks, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
