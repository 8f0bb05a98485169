/*
 * Binds the activity_withdraw_requests layout: a back ImageView, a RecyclerView, a RelativeLayout
 * toolbar and two TextViews under a RelativeLayout root. Both inflate overloads end in bind. bind
 * checks the five children in order and throws a NullPointerException naming the first missing id;
 * otherwise it returns the holder.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWithdrawRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDataNotFound;

  @NonNull
  public final TextView tvTitle;

  private ActivityWithdrawRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBt, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDataNotFound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvDataNotFound = tvDataNotFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only on request, and parent must then be non-null or
    // a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_withdraw_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRequestsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing,
    // e.g. R.id.tvDataNotFound if only that one is absent.
    int id;
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDataNotFound;
      TextView tvDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, no field here aliases the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityWithdrawRequestsBinding((RelativeLayout) rootView, backBt, recyclerview,
          toolbar, tvDataNotFound, tvTitle);
    }
    // Builds the package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
