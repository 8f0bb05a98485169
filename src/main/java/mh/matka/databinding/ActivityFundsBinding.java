/*
 * Holds typed references for the activity_funds layout: a back button, a wallet row with a balance
 * text, four CardViews for adding funds, withdrawing funds and the two histories, and a nested
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind, which
 * finds all eight children by ID and returns an instance only if each is present; otherwise it
 * throws naming the first missing ID. The root must be a RelativeLayout, since bind casts it when
 * constructing the instance.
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

public final class ActivityFundsBinding implements ViewBinding {
  /**
   * The outermost layout, returned by getRoot; it is distinct from the public relativeLayout field
   * even though both share a type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final CardView cardWithdrawHistory;

  @NonNull
  public final CardView carddepositeHistory;

  @NonNull
  public final LinearLayout layWallet;

  /**
   * Though it shares the root's type, this is a separate descendant found by its own ID in bind;
   * use getRoot for the outermost view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView walletBalance;

  private ActivityFundsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView cardAddFund, @NonNull CardView cardWithdrawFund,
      @NonNull CardView cardWithdrawHistory, @NonNull CardView carddepositeHistory,
      @NonNull LinearLayout layWallet, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.cardAddFund = cardAddFund;
    this.cardWithdrawFund = cardWithdrawFund;
    this.cardWithdrawHistory = cardWithdrawHistory;
    this.carddepositeHistory = carddepositeHistory;
    this.layWallet = layWallet;
    this.relativeLayout = relativeLayout;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater, which always gets false; the view is added by
   * hand afterwards, so a non-null parent supplies layout parameters, and true with a null parent
   * throws a NullPointerException in addView.
   */
  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight child IDs in the order written and stops at the first absent one; the root
   * cast to RelativeLayout happens only after every lookup succeeds.
   */
  @NonNull
  public static ActivityFundsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.cardAddFund;
      CardView cardAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFund == null) {
        break missingId;
      }

      id = R.id.cardWithdrawFund;
      CardView cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawFund == null) {
        break missingId;
      }

      id = R.id.cardWithdrawHistory;
      CardView cardWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.carddepositeHistory;
      CardView carddepositeHistory = ViewBindings.findChildViewById(rootView, id);
      if (carddepositeHistory == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      // Unlike the root aliases in other layouts, this field needs a real ID lookup and can be the
      // one reported missing.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; the four CardViews share a
      // type, so swapping two would compile while binding each card to the wrong field.
      return new ActivityFundsBinding((RelativeLayout) rootView, backBt, cardAddFund,
          cardWithdrawFund, cardWithdrawHistory, carddepositeHistory, layWallet, relativeLayout,
          walletBalance);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
