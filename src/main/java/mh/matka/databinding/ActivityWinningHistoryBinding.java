/*
 * Holds typed references to the views of the activity_winning_history layout, so callers do not
 * have to look views up by id themselves. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated root to bind directly. bind looks up each required child by id in
 * a fixed order and builds the holder only when every one is present. The first missing view stops
 * the build with a NullPointerException that names its id. getRoot returns the ConstraintLayout
 * root, for use as the screen's content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWinningHistoryBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; rootLayout below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btFilter;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final RelativeLayout ivCalander;

  @NonNull
  public final RelativeLayout ivCalander1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not found among the children: bind assigns the root view itself here, so this is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked each child for null.
   */
  private ActivityWinningHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull Button btFilter, @NonNull TextView fromDate, @NonNull RelativeLayout ivCalander,
      @NonNull RelativeLayout ivCalander1, @NonNull LinearLayout ll,
      @NonNull LinearLayout notFound, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTv, @NonNull TextView toDate,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btFilter = btFilter;
    this.fromDate = fromDate;
    this.ivCalander = ivCalander;
    this.ivCalander1 = ivCalander1;
    this.ll = ll;
    this.notFound = notFound;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.toDate = toDate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params.
    // Attaching, if requested, is done by addView right after, before bind runs its lookups.
    View root = inflater.inflate(R.layout.activity_winning_history, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if backBt is found but btFilter is not, the error path sees id = R.id.btFilter.
    int id;
    // Labeled block: any missing view breaks out to the error path below, and reaching the return
    // means all the views were found.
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

      // Cast rather than searched for, so it needs no null check; it throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityWinningHistoryBinding((ConstraintLayout) rootView, backBt, btFilter,
          fromDate, ivCalander, ivCalander1, ll, notFound, recyclerview, rootLayout, titleTv,
          toDate, toolbarLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
