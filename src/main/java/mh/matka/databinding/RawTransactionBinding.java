/*
 * Binds the raw_transaction layout, a RelativeLayout root holding a LinearLayout called container
 * and five TextViews, to typed fields. bind fetches the six children by id in field order and
 * throws a NullPointerException naming the first one missing. Otherwise it casts the root and
 * builds the binding. inflate creates the views and then delegates to bind.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class RawTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView tranDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView updatedAmt;

  @NonNull
  public final TextView winnings;

  private RawTransactionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView statusTitle, @NonNull TextView tranDate, @NonNull TextView tvAmount,
      @NonNull TextView updatedAmt, @NonNull TextView winnings) {
    this.rootView = rootView;
    this.container = container;
    this.statusTitle = statusTitle;
    this.tranDate = tranDate;
    this.tvAmount = tvAmount;
    this.updatedAmt = updatedAmt;
    this.winnings = winnings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false; with true, the addView call below
    // needs a real parent. Otherwise the parent only feeds the root's layout parameters.
    View root = inflater.inflate(R.layout.raw_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.container;
      // The result is assigned to a LinearLayout, so a view with this id of another type throws
      // ClassCastException at this line instead of yielding null.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // tranDate is the same id name used by the passbook and played-row layouts; each binding
      // looks it up only under its own root.
      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.updatedAmt;
      TextView updatedAmt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAmt == null) {
        break missingId;
      }

      id = R.id.winnings;
      TextView winnings = ViewBindings.findChildViewById(rootView, id);
      if (winnings == null) {
        break missingId;
      }

      // All six children were found; the RelativeLayout cast is the last check, and a root of
      // another type throws ClassCastException here.
      return new RawTransactionBinding((RelativeLayout) rootView, container, statusTitle, tranDate,
          tvAmount, updatedAmt, winnings);
    }
    // For example, if container is missing, the first break fires with id equal to R.id.container,
    // and the message names it no matter which other children also lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
