/*
 * Inflates or wraps the activity_my_bids layout and exposes its RelativeLayout root plus six named
 * children: a back image, two CardViews, a wallet row, a RelativeLayout and a balance TextView.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * call bind. bind looks up each child by ID in declaration order and passes them to the private
 * constructor, or throws naming the first ID it could not find. Unlike several sibling bindings,
 * no field aliases the root.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityMyBidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView bidHistory;

  @NonNull
  public final LinearLayout layWallet;

  /**
   * A real child found by ID, not the root, even though both are RelativeLayout; changing one does
   * not change the other.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final CardView winningHistory;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * found.
   */
  private ActivityMyBidsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView bidHistory, @NonNull LinearLayout layWallet,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView walletBalance,
      @NonNull CardView winningHistory) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.bidHistory = bidHistory;
    this.layWallet = layWallet;
    this.relativeLayout2 = relativeLayout2;
    this.walletBalance = walletBalance;
    this.winningHistory = winningHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, leaving the returned root detached for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBidsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // A break jumps straight to the throw with id still set to the failed lookup; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bidHistory;
      CardView bidHistory = ViewBindings.findChildViewById(rootView, id);
      if (bidHistory == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.winningHistory;
      CardView winningHistory = ViewBindings.findChildViewById(rootView, id);
      if (winningHistory == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException at this
      // point.
      return new ActivityMyBidsBinding((RelativeLayout) rootView, backBt, bidHistory, layWallet,
          relativeLayout2, walletBalance, winningHistory);
    }
    // For example, if walletBalance is absent after the first four lookups succeed, id is
    // R.id.walletBalance and the message ends with ":id/walletBalance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
