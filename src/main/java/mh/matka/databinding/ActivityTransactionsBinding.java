/*
 * Binds the transactions layout. Either inflate overload builds R.layout.activity_transactions and
 * passes the root to bind. bind looks up twelve children by id in a fixed order, casts the root
 * for the root field, and constructs the object only when every child is found. All references are
 * final and set once, and root is the same ConstraintLayout returned by getRoot.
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

/**
 * getRoot returns the ConstraintLayout that bind casts rootView to; the public field root holds
 * the same instance.
 */
public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btFilter;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView fromDate;

  /**
   * ivCalander and ivCalander1 are RelativeLayouts in this layout, so a layout that declares them
   * with another view class fails at lookup.
   */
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
   * Not looked up by id; bind assigns rootView here by a cast, so it is never the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull Button btFilter,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView fromDate,
      @NonNull RelativeLayout ivCalander, @NonNull RelativeLayout ivCalander1,
      @NonNull LinearLayout ll, @NonNull LinearLayout notFound,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout root,
      @NonNull TextView titleTv, @NonNull TextView toDate, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btFilter = btFilter;
    this.contentLayout = contentLayout;
    this.fromDate = fromDate;
    this.ivCalander = ivCalander;
    this.ivCalander1 = ivCalander1;
    this.ll = ll;
    this.notFound = notFound;
    this.recyclerview = recyclerview;
    this.root = root;
    this.titleTv = titleTv;
    this.toDate = toDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned. With attachToParent true it is
    // added by hand, so parent must be non-null there.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backBt;
      // findChildViewById searches only the descendants of rootView and casts the match to the
      // declared type. A view with this id but another class throws ClassCastException rather than
      // breaking to the error below.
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
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll;
      // Lookups stop at the first null. If every view up to fromDate exists but ivCalander does
      // not, id stays at R.id.ivCalander and ll, notFound and the later views are never searched.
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

      // The root must be a ConstraintLayout, or this cast throws before titleTv, toDate and
      // toolbar are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed both as the root and as
      // the root field.
      return new ActivityTransactionsBinding((ConstraintLayout) rootView, backBt, btFilter,
          contentLayout, fromDate, ivCalander, ivCalander1, ll, notFound, recyclerview, root,
          titleTv, toDate, toolbar);
    }
    // getResourceName turns the id left by the break into its package:type/entry form. In the case
    // above, the message ends in id/ivCalander.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException, so inflate passes it to its
    // caller without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
