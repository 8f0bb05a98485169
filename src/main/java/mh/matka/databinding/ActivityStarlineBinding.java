/*
 * Binds the main starline layout. inflate builds R.layout.activity_starline and hands its root to
 * bind, which checks that every required child exists before the private constructor stores them.
 * The fields are fixed at construction, and main refers to the same LinearLayoutCompat as the
 * root.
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

/**
 * getRoot returns the LinearLayoutCompat that bind received as rootView.
 */
public final class ActivityStarlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView cardBidHistory;

  @NonNull
  public final CardView cardWinHistory;

  /**
   * Identical to rootView; bind takes it by a cast and never searches for it by id.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityStarlineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backBt,
      @NonNull CardView cardBidHistory, @NonNull CardView cardWinHistory,
      @NonNull LinearLayoutCompat main, @NonNull LinearLayout notFound,
      @NonNull RecyclerView rvGame, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.cardBidHistory = cardBidHistory;
    this.cardWinHistory = cardWinHistory;
    this.main = main;
    this.notFound = notFound;
    this.rvGame = rvGame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the caller must add getRoot to a container or set
    // it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is what comes back. When attachToParent
    // is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_starline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backBt;
      // Each lookup searches the descendants of rootView and ends the block at the first absent
      // id. With backBt present and cardBidHistory absent, the error names cardBidHistory and
      // rvGame is never searched.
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

      // Throws ClassCastException if the root is not a LinearLayoutCompat; the three lookups above
      // have already run by then.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.notFound;
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded; main and rootView are the same view.
      return new ActivityStarlineBinding((LinearLayoutCompat) rootView, backBt, cardBidHistory,
          cardWinHistory, main, notFound, rvGame, toolbar);
    }
    // Converts the id that caused the break into its resource name for the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
