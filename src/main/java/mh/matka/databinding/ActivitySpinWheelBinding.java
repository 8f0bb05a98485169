/*
 * Gives typed access to the views of the activity_spin_wheel layout, so callers read fields
 * instead of repeating id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind; both inflate methods end in bind, which finds
 * each required child by id and only then calls the private constructor. If any required child is
 * absent, bind throws with the name of the first missing id, so every object it returns has all
 * its fields set.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivitySpinWheelBinding implements ViewBinding {
  /**
   * Root of the inflated or bound layout. It is the same object as rootLayout, and getRoot hands
   * it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText bidInput;

  @NonNull
  public final LinearLayout controlsPanel;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView pointerImageView;

  @NonNull
  public final TextView resultText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it needs no presence check
   * and is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton spinButton;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout wheelContainer;

  @NonNull
  public final ImageView wheelImageView;

  /**
   * Private, so instances come only from bind, after each looked-up view has been found non-null.
   */
  private ActivitySpinWheelBinding(@NonNull ConstraintLayout rootView, @NonNull Button addMoneyButton,
      @NonNull ImageView backBt, @NonNull TextView balanceText, @NonNull EditText bidInput,
      @NonNull LinearLayout controlsPanel, @NonNull ProgressBar loadingProgressBar,
      @NonNull ImageView pointerImageView, @NonNull TextView resultText,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton spinButton,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle,
      @NonNull FrameLayout wheelContainer, @NonNull ImageView wheelImageView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.backBt = backBt;
    this.balanceText = balanceText;
    this.bidInput = bidInput;
    this.controlsPanel = controlsPanel;
    this.loadingProgressBar = loadingProgressBar;
    this.pointerImageView = pointerImageView;
    this.resultText = resultText;
    this.rootLayout = rootLayout;
    this.spinButton = spinButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wheelContainer = wheelContainer;
    this.wheelImageView = wheelImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater can still use parent to build the
    // root's layout params while the add happens separately below.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required view fails the same way whether
    // it was inflated or passed in.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and returns a binding only if each one is present. The root
   * must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.addMoneyButton;
      // The found view is cast to the declared type on assignment, so an id on a view of another
      // class throws ClassCastException instead of breaking out.
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bidInput;
      EditText bidInput = ViewBindings.findChildViewById(rootView, id);
      if (bidInput == null) {
        break missingId;
      }

      id = R.id.controlsPanel;
      LinearLayout controlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlsPanel == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.pointerImageView;
      ImageView pointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointerImageView == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id still holds resultText's id here. No break
      // happens before id is reassigned, so the error message cannot name the wrong view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spinButton;
      AppCompatButton spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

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

      id = R.id.wheelContainer;
      FrameLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = R.id.wheelImageView;
      ImageView wheelImageView = ViewBindings.findChildViewById(rootView, id);
      if (wheelImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivitySpinWheelBinding((ConstraintLayout) rootView, addMoneyButton, backBt,
          balanceText, bidInput, controlsPanel, loadingProgressBar, pointerImageView, resultText,
          rootLayout, spinButton, toolbar, toolbarTitle, wheelContainer, wheelImageView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // mh.matka:id/spinButton, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
