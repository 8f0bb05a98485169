/*
 * Gives typed access to the views of the activity_played layout, whose root is a ConstraintLayout.
 * The inflate overloads turn the layout resource into a View tree and then delegate to bind, which
 * can also be called on its own with an existing root. bind resolves fourteen child views by id,
 * one after another, and reuses the root as the rootLayout field. It either returns a fully
 * populated binding or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityPlayedBinding implements ViewBinding {
  /**
   * Private root reference, exposed through getRoot; rootLayout is the same object, filled by a
   * cast in bind.
   */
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
  public final RelativeLayout ivCalander;

  @NonNull
  public final RelativeLayout ivCalander1;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Unlike the other fields, this one is never searched for by id: it is the root view cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView walletBalance;

  /**
   * Only bind calls this, after every lookup has returned non-null, so a binding never holds a
   * null view.
   */
  private ActivityPlayedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull Button btFilter, @NonNull LinearLayout contentLayout, @NonNull TextView fromDate,
      @NonNull RelativeLayout ivCalander, @NonNull RelativeLayout ivCalander1,
      @NonNull LinearLayout layWallet, @NonNull LinearLayout ll, @NonNull LinearLayout notFound,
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
    this.ll = ll;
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
  public static ActivityPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers that have no container; the root is neither parented nor
    // given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's layout params. Attachment happens
    // separately with addView, because inflating with attach set to true would make LayoutInflater
    // return the parent instead of the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // The checks are ordered backBt, btFilter, and so on through walletBalance. If both fromDate
    // and toDate were missing, the exception would name fromDate, since its check runs first and
    // leaves the block.
    missingId: {
      id = R.id.backBt;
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
      RelativeLayout ivCalander = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander == null) {
        break missingId;
      }

      id = R.id.ivCalander1;
      RelativeLayout ivCalander1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander1 == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // eleven lookups have already succeeded.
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

      // The arguments are positional, and several share a type (fromDate, toDate and walletBalance
      // are all TextViews; ivCalander, ivCalander1 and relativeLayout2 are all RelativeLayouts).
      // Swapping two of them would still compile but would silently bind the wrong views.
      return new ActivityPlayedBinding((ConstraintLayout) rootView, backBt, btFilter, contentLayout,
          fromDate, ivCalander, ivCalander1, layWallet, ll, notFound, recyclerview, relativeLayout2,
          rootLayout, scrollContent, toDate, walletBalance);
    }
    // The break leaves id set to the lookup that failed; getResourceName expands it to the full
    // resource name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
