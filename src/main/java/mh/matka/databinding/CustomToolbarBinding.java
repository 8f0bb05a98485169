/*
 * Binds the custom_toolbar layout to typed references for its eleven required child views; the
 * layout's root must be a FrameLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and hands them to the private constructor. Any absent child makes bind throw
 * instead of returning a partial binding, so no public field is null once an instance exists.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CustomToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMoneyIcon;

  @NonNull
  public final TextView addMoneyTx;

  @NonNull
  public final LinearLayout balaceView;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final TextView marqueeTextView;

  /**
   * navDrawer, notIcon and notView are bound to the ids nav_drawer, not_icon and not_view, whose
   * spelling differs from the field names.
   */
  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final RelativeLayout notIcon;

  @NonNull
  public final LinearLayout notView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView wallet;

  /**
   * Only bind calls this constructor, and only after it has checked every argument for null, so
   * the constructor just stores them.
   */
  private CustomToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView addMoneyIcon,
      @NonNull TextView addMoneyTx, @NonNull LinearLayout balaceView,
      @NonNull CardView cardAddFund, @NonNull CardView cardWithdrawFund,
      @NonNull TextView marqueeTextView, @NonNull ImageView navDrawer,
      @NonNull RelativeLayout notIcon, @NonNull LinearLayout notView, @NonNull TextView tvBalance,
      @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.addMoneyIcon = addMoneyIcon;
    this.addMoneyTx = addMoneyTx;
    this.balaceView = balaceView;
    this.cardAddFund = cardAddFund;
    this.cardWithdrawFund = cardWithdrawFund;
    this.marqueeTextView = marqueeTextView;
    this.navDrawer = navDrawer;
    this.notIcon = notIcon;
    this.notView = notView;
    this.tvBalance = tvBalance;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Because
    // attachToRoot is always false, inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the id being tried. When several
      // views are missing, the one reported is the earliest here, for example addMoneyIcon before
      // wallet.
      id = R.id.addMoneyIcon;
      ImageView addMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyIcon == null) {
        break missingId;
      }

      id = R.id.addMoneyTx;
      TextView addMoneyTx = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyTx == null) {
        break missingId;
      }

      id = R.id.balaceView;
      LinearLayout balaceView = ViewBindings.findChildViewById(rootView, id);
      if (balaceView == null) {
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

      id = R.id.marqueeTextView;
      TextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.not_icon;
      RelativeLayout notIcon = ViewBindings.findChildViewById(rootView, id);
      if (notIcon == null) {
        break missingId;
      }

      id = R.id.not_view;
      LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
      if (notView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws ClassCastException even when all
      // eleven children were found.
      return new CustomToolbarBinding((FrameLayout) rootView, addMoneyIcon, addMoneyTx, balaceView,
          cardAddFund, cardWithdrawFund, marqueeTextView, navDrawer, notIcon, notView, tvBalance,
          wallet);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so a missing wallet view is reported with a name ending in id/wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
