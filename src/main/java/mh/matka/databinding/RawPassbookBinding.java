/*
 * Binds the raw_passbook layout, a LinearLayout root with five TextViews, to typed fields. bind
 * looks up the five views in a fixed order, from currentAmt through tranDate. The first one that
 * is absent makes it throw with that id's resource name; only when all five are found is a binding
 * built. inflate creates the root and always finishes by calling bind.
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

public final class RawPassbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentAmt;

  @NonNull
  public final TextView particulars;

  @NonNull
  public final TextView previousAmt;

  @NonNull
  public final TextView tranAmt;

  @NonNull
  public final TextView tranDate;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for each of the five
   * fields.
   */
  private RawPassbookBinding(@NonNull LinearLayout rootView, @NonNull TextView currentAmt,
      @NonNull TextView particulars, @NonNull TextView previousAmt, @NonNull TextView tranAmt,
      @NonNull TextView tranDate) {
    this.rootView = rootView;
    this.currentAmt = currentAmt;
    this.particulars = particulars;
    this.previousAmt = previousAmt;
    this.tranAmt = tranAmt;
    this.tranDate = tranDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching the root. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPassbookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.currentAmt;
      // A null here means no view with R.id.currentAmt exists under the root. The break jumps
      // straight to the throw, with id still set to that value.
      TextView currentAmt = ViewBindings.findChildViewById(rootView, id);
      if (currentAmt == null) {
        break missingId;
      }

      id = R.id.particulars;
      TextView particulars = ViewBindings.findChildViewById(rootView, id);
      if (particulars == null) {
        break missingId;
      }

      id = R.id.previousAmt;
      TextView previousAmt = ViewBindings.findChildViewById(rootView, id);
      if (previousAmt == null) {
        break missingId;
      }

      id = R.id.tranAmt;
      TextView tranAmt = ViewBindings.findChildViewById(rootView, id);
      if (tranAmt == null) {
        break missingId;
      }

      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new RawPassbookBinding((LinearLayout) rootView, currentAmt, particulars, previousAmt,
          tranAmt, tranDate);
    }
    // Example: if tranAmt and tranDate are both absent, the break at tranAmt fires first, so only
    // tranAmt's name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
