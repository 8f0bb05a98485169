/*
 * Binds the activity_chart_menu layout's ImageView, RecyclerView, EditText and TextView to final
 * fields, keeping the root ConstraintLayout as both rootView and chartMenuRoot. inflate builds the
 * tree and passes it to bind. bind throws a NullPointerException naming the first of its four
 * looked-up IDs that is absent.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityChartMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  /**
   * Same object as the root; bind sets it by casting, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout chartMenuRoot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText tfFilter;

  @NonNull
  public final TextView titleText;

  private ActivityChartMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull ConstraintLayout chartMenuRoot, @NonNull RecyclerView recyclerview,
      @NonNull EditText tfFilter, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.chartMenuRoot = chartMenuRoot;
    this.recyclerview = recyclerview;
    this.tfFilter = tfFilter;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chart_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up backBt, recyclerview, tfFilter and titleText in that order; rootView must be a
   * ConstraintLayout for both casts to succeed.
   */
  @NonNull
  public static ActivityChartMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it cannot trigger the missing-view path.
      ConstraintLayout chartMenuRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tfFilter;
      EditText tfFilter = ViewBindings.findChildViewById(rootView, id);
      if (tfFilter == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityChartMenuBinding((ConstraintLayout) rootView, backBt, chartMenuRoot,
          recyclerview, tfFilter, titleText);
    }
    // Only reached after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
