/*
 * Binds the starline game-type layout. inflate builds R.layout.activity_starline_game_type, and
 * bind resolves seven children by id plus the root itself. The private constructor stores them in
 * final fields that callers read directly. main and getRoot return the same LinearLayout.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * The ViewBinding root type is LinearLayout; bind fails with ClassCastException if the layout root
 * is anything else.
 */
public final class ActivityStarlineGameTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final ImageView doublePanna;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView singleDigit;

  @NonNull
  public final ImageView singlePanna;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView tripplePanna;

  @NonNull
  public final TextView tvTitle;

  private ActivityStarlineGameTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
      @NonNull ImageView doublePanna, @NonNull LinearLayout main,
      @NonNull ImageView singleDigit, @NonNull ImageView singlePanna,
      @NonNull RelativeLayout toolbar, @NonNull ImageView tripplePanna,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.doublePanna = doublePanna;
    this.main = main;
    this.singleDigit = singleDigit;
    this.singlePanna = singlePanna;
    this.toolbar = toolbar;
    this.tripplePanna = tripplePanna;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root itself is returned. A true attachToParent then
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_starline_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineGameTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backBt;
      // The search covers the descendants of rootView and stops at the first missing id. If backBt
      // and doublePanna exist but singleDigit does not, the error names singleDigit and toolbar is
      // never looked up.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.doublePanna;
      ImageView doublePanna = ViewBindings.findChildViewById(rootView, id);
      if (doublePanna == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so main can never be the missing view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.singleDigit;
      ImageView singleDigit = ViewBindings.findChildViewById(rootView, id);
      if (singleDigit == null) {
        break missingId;
      }

      id = R.id.singlePanna;
      ImageView singlePanna = ViewBindings.findChildViewById(rootView, id);
      if (singlePanna == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tripplePanna;
      ImageView tripplePanna = ViewBindings.findChildViewById(rootView, id);
      if (tripplePanna == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; rootView and main are passed as the
      // same object.
      return new ActivityStarlineGameTypeBinding((LinearLayout) rootView, backBt, doublePanna, main,
          singleDigit, singlePanna, toolbar, tripplePanna, tvTitle);
    }
    // Maps the id left by the break to its resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
