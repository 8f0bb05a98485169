/*
 * Inflates or wraps the activity_more_game layout and holds typed references to its root, a back
 * image, five CardViews, a toolbar and its title. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind finds each child by ID
 * in a fixed order and builds the instance through the private constructor, or throws naming the
 * first ID it could not find. The main field is the root itself, so it and getRoot() return the
 * same LinearLayout.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityMoreGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView chickenRoad;

  @NonNull
  public final CardView cvAviator;

  @NonNull
  public final CardView cvDragonTiger;

  @NonNull
  public final CardView cvJeckpot;

  @NonNull
  public final CardView cvSpinWheel;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child with this ID.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which guarantees all nine arguments are non-null.
   */
  private ActivityMoreGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView chickenRoad, @NonNull CardView cvAviator, @NonNull CardView cvDragonTiger,
      @NonNull CardView cvJeckpot, @NonNull CardView cvSpinWheel, @NonNull LinearLayout main,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.chickenRoad = chickenRoad;
    this.cvAviator = cvAviator;
    this.cvDragonTiger = cvDragonTiger;
    this.cvJeckpot = cvJeckpot;
    this.cvSpinWheel = cvSpinWheel;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // Leaving this block by break skips the return and lands on the throw, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.chickenRoad;
      CardView chickenRoad = ViewBindings.findChildViewById(rootView, id);
      if (chickenRoad == null) {
        break missingId;
      }

      id = R.id.cvAviator;
      CardView cvAviator = ViewBindings.findChildViewById(rootView, id);
      if (cvAviator == null) {
        break missingId;
      }

      id = R.id.cvDragonTiger;
      CardView cvDragonTiger = ViewBindings.findChildViewById(rootView, id);
      if (cvDragonTiger == null) {
        break missingId;
      }

      id = R.id.cvJeckpot;
      CardView cvJeckpot = ViewBindings.findChildViewById(rootView, id);
      if (cvJeckpot == null) {
        break missingId;
      }

      id = R.id.cvSpinWheel;
      CardView cvSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinWheel == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a missing toolbar is still reported as
      // toolbar, not as main. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so it and main end up as
      // the same reference.
      return new ActivityMoreGameBinding((LinearLayout) rootView, backBt, chickenRoad, cvAviator,
          cvDragonTiger, cvJeckpot, cvSpinWheel, main, toolbar, toolbarTitle);
    }
    // If, say, cvJeckpot is absent, the four earlier lookups succeed, id is R.id.cvJeckpot, and
    // the message ends with its ":id/cvJeckpot" resource name; later missing views stay unreported
    // until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
