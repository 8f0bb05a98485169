/*
 * Gives typed access to the views of the activity_star_win layout: two date text views, two
 * calendar containers, a filter button, a list, an empty-state panel and toolbar parts. Callers
 * get an instance only through bind, either directly or through an inflate method. bind looks each
 * child up by id in a fixed order and builds the object only if every one is found, so no field of
 * a returned binding is null.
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

public final class ActivityStarWinBinding implements ViewBinding {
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
   * Not found by id: bind sets it to the root view itself, so it and rootView are one object.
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
   * Private; bind is the only caller, and only after all lookups succeed.
   */
  private ActivityStarWinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull Button btFilter, @NonNull TextView fromDate, @NonNull RelativeLayout ivCalander,
      @NonNull RelativeLayout ivCalander1, @NonNull LinearLayout ll, @NonNull LinearLayout notFound,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleTv, @NonNull TextView toDate, @NonNull LinearLayout toolbarLayout) {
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

  @NonNull
  public static ActivityStarWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the add below is the only attach step and
    // it cannot happen twice.
    View root = inflater.inflate(R.layout.activity_star_win, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarWinBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each lookup sets id first, so when a view is missing, id names exactly that view for the
    // error below.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btFilter;
      // The result is cast to Button on assignment, so a view with this id but another class
      // throws ClassCastException rather than reporting a missing id.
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

      // Taken from the root with no lookup; the root must be a ConstraintLayout, or this cast
      // throws.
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

      // The root is passed twice, as rootView and as rootLayout.
      return new ActivityStarWinBinding((ConstraintLayout) rootView, backBt, btFilter, fromDate,
          ivCalander, ivCalander1, ll, notFound, recyclerview, rootLayout, titleTv, toDate,
          toolbarLayout);
    }
    // Maps the stored id to a name such as mh.matka:id/toDate, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
