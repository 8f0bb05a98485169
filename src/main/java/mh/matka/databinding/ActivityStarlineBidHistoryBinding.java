/*
 * Holds typed references to the views of the starline bid-history layout, so calling code reaches
 * them without its own lookups. Either inflate overload builds
 * R.layout.activity_starline_bid_history and passes the root to bind. bind finds each required
 * child by id and builds the object through the private constructor; bind can also be called
 * directly on a root that is already inflated. Every reference is set once in the constructor and
 * never changes, so the object only reflects the view tree it was bound to.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Implements ViewBinding, so getRoot returns the top view, which is the ConstraintLayout that bind
 * casts rootView to.
 */
public final class ActivityStarlineBidHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btFilter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final CardView ivCalander;

  @NonNull
  public final CardView ivCalander1;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by id lookup, so it
   * is never the view reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView walletBalance;

  private ActivityStarlineBidHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull Button btFilter, @NonNull LinearLayout contentLayout,
      @NonNull TextView fromDate, @NonNull CardView ivCalander, @NonNull CardView ivCalander1,
      @NonNull LinearLayout layWallet, @NonNull LinearLayout notFound,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeLayout2,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollContent,
      @NonNull TextView toDate, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btFilter = btFilter;
    this.contentLayout = contentLayout;
    this.fromDate = fromDate;
    this.ivCalander = ivCalander;
    this.ivCalander1 = ivCalander1;
    this.layWallet = layWallet;
    this.notFound = notFound;
    this.recyclerview = recyclerview;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.toDate = toDate;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's own layout_ attributes are not turned into
    // LayoutParams, and nothing is attached; the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout root and not the
    // parent; a given parent only supplies layout params. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_starline_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBidHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backBt;
      // findChildViewById searches the descendants of rootView and casts the match to the declared
      // type. A view that has this id but a different class fails with ClassCastException here
      // instead of taking the missing-id path.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btFilter;
      Button btFilter = ViewBindings.findChildViewById(rootView, id);
      if (btFilter == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Lookups run in the listed order and stop at the first null. If backBt and btFilter exist
      // but contentLayout does not, id is left at R.id.contentLayout and no later id is searched.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ivCalander;
      CardView ivCalander = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander == null) {
        break missingId;
      }

      id = R.id.ivCalander1;
      CardView ivCalander1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander1 == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.notFound;
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before scrollContent, toDate and walletBalance are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. rootView is passed twice: once as the
      // root and once as the named rootLayout field.
      return new ActivityStarlineBidHistoryBinding((ConstraintLayout) rootView, backBt, btFilter,
          contentLayout, fromDate, ivCalander, ivCalander1, layWallet, notFound, recyclerview,
          relativeLayout2, rootLayout, scrollContent, toDate, walletBalance);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name. In
    // the case above, the message would end in id/contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so it passes out through
    // inflate without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
