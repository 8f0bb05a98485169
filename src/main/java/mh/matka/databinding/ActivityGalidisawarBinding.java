/*
 * Holds typed references to the views of the activity_galidisawar layout, whose top view is a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind. bind looks up six children by
 * id, throws a NullPointerException naming the first one missing, and otherwise builds the
 * binding. The root is returned by getRoot and is also exposed as main.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityGalidisawarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView cardBidHistory;

  @NonNull
  public final CardView cardWinHistory;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityGalidisawarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backBt, @NonNull CardView cardBidHistory, @NonNull CardView cardWinHistory,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayoutCompat main,
      @NonNull RecyclerView rvGame, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.cardBidHistory = cardBidHistory;
    this.cardWinHistory = cardWinHistory;
    this.containerLayout = containerLayout;
    this.main = main;
    this.rvGame = rvGame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalidisawarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalidisawarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only supplies layout params, and attaching is done
    // by addView so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_galidisawar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalidisawarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.cardBidHistory;
      CardView cardBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardBidHistory == null) {
        break missingId;
      }

      id = R.id.cardWinHistory;
      CardView cardWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardWinHistory == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // No lookup for the root. The cast throws ClassCastException if the layout's top view is not
      // a LinearLayoutCompat, and it runs only after the first four lookups have succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityGalidisawarBinding((LinearLayoutCompat) rootView, backBt, cardBidHistory,
          cardWinHistory, containerLayout, main, rvGame, toolbar);
    }
    // id names the lookup that failed; for example, a missing rvGame after the first four lookups
    // succeed gives a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
