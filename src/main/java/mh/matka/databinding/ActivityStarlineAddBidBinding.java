/*
 * Gives typed access to the views of the activity_starline_add_bid layout: bid amount input, digit
 * picker, wallet and balance views, date and game labels, totals, a list and submit controls.
 * Callers inflate the layout or pass an existing root; both routes reach bind, which finds each
 * required child by id in a fixed order. The private constructor runs only after each lookup has
 * succeeded. If any view is missing, bind throws with the first missing id's resource name, so a
 * returned binding never holds a null field.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarlineAddBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteSingleDigit;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bidTotal;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final CardView cvViewBisShow;

  @NonNull
  public final EditText etBidAmount;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final CardView layWallet;

  /**
   * Not looked up: bind sets it to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tittleLabel;

  @NonNull
  public final TextView tvAddBid;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmitBid;

  @NonNull
  public final TextView tvbid;

  /**
   * Private; instances come only from bind, which passes only views it has checked for null.
   */
  private ActivityStarlineAddBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autocompleteSingleDigit, @NonNull ImageView backBt,
      @NonNull TextView bidTotal, @NonNull CardView bottomBar, @NonNull CardView cvViewBisShow,
      @NonNull EditText etBidAmount, @NonNull TextView gameName, @NonNull LinearLayout header,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivWallet,
      @NonNull CardView layWallet, @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull TextView tittleLabel, @NonNull TextView tvAddBid, @NonNull TextView tvAvailbleBalance,
      @NonNull TextView tvDate, @NonNull TextView tvSubmitBid, @NonNull TextView tvbid) {
    this.rootView = rootView;
    this.autocompleteSingleDigit = autocompleteSingleDigit;
    this.backBt = backBt;
    this.bidTotal = bidTotal;
    this.bottomBar = bottomBar;
    this.cvViewBisShow = cvViewBisShow;
    this.etBidAmount = etBidAmount;
    this.gameName = gameName;
    this.header = header;
    this.headerContainer = headerContainer;
    this.ivWallet = ivWallet;
    this.layWallet = layWallet;
    this.main = main;
    this.recyclerview = recyclerview;
    this.tittleLabel = tittleLabel;
    this.tvAddBid = tvAddBid;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvDate = tvDate;
    this.tvSubmitBid = tvSubmitBid;
    this.tvbid = tvbid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineAddBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineAddBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add below is the only attach step, while parent, when given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_starline_add_bid, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineAddBidBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the order below and stop at the first missing view; later views are not
    // searched, and id holds the failed view's id.
    missingId: {
      id = R.id.autocompleteSingleDigit;
      // The result is cast to AutoCompleteTextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of counting as missing.
      AutoCompleteTextView autocompleteSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSingleDigit == null) {
        break missingId;
      }

      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bidTotal;
      TextView bidTotal = ViewBindings.findChildViewById(rootView, id);
      if (bidTotal == null) {
        break missingId;
      }

      // The resource id bottom_bar differs in spelling from the field bottomBar; the same holds
      // for cv_view_bis_show, game_name and header_container. Renaming a view in the layout
      // requires changing the id used here.
      id = R.id.bottom_bar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cv_view_bis_show;
      CardView cvViewBisShow = ViewBindings.findChildViewById(rootView, id);
      if (cvViewBisShow == null) {
        break missingId;
      }

      id = R.id.etBidAmount;
      EditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidAmount == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layWallet;
      CardView layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here. id keeps layWallet's id, but no break follows before it is
      // reassigned.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tittleLabel;
      TextView tittleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tittleLabel == null) {
        break missingId;
      }

      id = R.id.tvAddBid;
      TextView tvAddBid = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBid == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubmitBid;
      TextView tvSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBid == null) {
        break missingId;
      }

      id = R.id.tvbid;
      TextView tvbid = ViewBindings.findChildViewById(rootView, id);
      if (tvbid == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups above found their views; the root is passed both as
      // rootView and as main.
      return new ActivityStarlineAddBidBinding((ConstraintLayout) rootView,
          autocompleteSingleDigit, backBt, bidTotal, bottomBar, cvViewBisShow, etBidAmount,
          gameName, header, headerContainer, ivWallet, layWallet, main, recyclerview, tittleLabel,
          tvAddBid, tvAvailbleBalance, tvDate, tvSubmitBid, tvbid);
    }
    // Converts the numeric id left by the failed lookup into a name such as
    // mh.matka:id/tvSubmitBid, so the message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a custom exception, so catch
    // blocks must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
