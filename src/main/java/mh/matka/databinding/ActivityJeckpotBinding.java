/*
 * Holds typed references to the views of the activity_jeckpot layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * finds each required child by id in a fixed order and gives them to the private constructor. A
 * missing child makes bind throw before any instance exists.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityJeckpotBinding implements ViewBinding {
  /**
   * The same object as rootLayout; getRoot returns it typed as ConstraintLayout.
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
  public final AppCompatButton bidButton;

  @NonNull
  public final EditText bidInput;

  @NonNull
  public final LinearLayout bidPanel;

  @NonNull
  public final ImageView imageSlot1;

  @NonNull
  public final ImageView imageSlot2;

  @NonNull
  public final ImageView imageSlot3;

  @NonNull
  public final TextView resultText;

  /**
   * Not a child view: bind casts the root itself into this field, so rootLayout and getRoot() are
   * the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout slotReels;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores bind's results without checks. The argument order must match bind's call, since several
   * parameters share a type, such as the three imageSlot views and the TextViews, and a swap would
   * compile while binding the wrong views.
   */
  private ActivityJeckpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMoneyButton, @NonNull ImageView backBt, @NonNull TextView balanceText,
      @NonNull AppCompatButton bidButton, @NonNull EditText bidInput, @NonNull LinearLayout bidPanel,
      @NonNull ImageView imageSlot1, @NonNull ImageView imageSlot2, @NonNull ImageView imageSlot3,
      @NonNull TextView resultText, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout slotReels, @NonNull LinearLayoutCompat toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.backBt = backBt;
    this.balanceText = balanceText;
    this.bidButton = bidButton;
    this.bidInput = bidInput;
    this.bidPanel = bidPanel;
    this.imageSlot1 = imageSlot1;
    this.imageSlot2 = imageSlot2;
    this.imageSlot3 = imageSlot3;
    this.resultText = resultText;
    this.rootLayout = rootLayout;
    this.slotReels = slotReels;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJeckpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Otherwise parent only supplies layout params, since attachToRoot is always false.
   */
  @NonNull
  public static ActivityJeckpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jeckpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJeckpotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // If addMoneyButton is missing, the break leaves id at this value and no other lookup runs,
      // so the error names addMoneyButton.
      id = R.id.addMoneyButton;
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

      id = R.id.bidButton;
      // Assigned as AppCompatButton, so the view under this id must be of that class or a
      // subclass, or this line throws ClassCastException.
      AppCompatButton bidButton = ViewBindings.findChildViewById(rootView, id);
      if (bidButton == null) {
        break missingId;
      }

      id = R.id.bidInput;
      EditText bidInput = ViewBindings.findChildViewById(rootView, id);
      if (bidInput == null) {
        break missingId;
      }

      id = R.id.bidPanel;
      LinearLayout bidPanel = ViewBindings.findChildViewById(rootView, id);
      if (bidPanel == null) {
        break missingId;
      }

      id = R.id.imageSlot1;
      ImageView imageSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot1 == null) {
        break missingId;
      }

      id = R.id.imageSlot2;
      ImageView imageSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot2 == null) {
        break missingId;
      }

      id = R.id.imageSlot3;
      ImageView imageSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot3 == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if every earlier lookup succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.slotReels;
      LinearLayout slotReels = ViewBindings.findChildViewById(rootView, id);
      if (slotReels == null) {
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

      return new ActivityJeckpotBinding((ConstraintLayout) rootView, addMoneyButton, backBt,
          balanceText, bidButton, bidInput, bidPanel, imageSlot1, imageSlot2, imageSlot3,
          resultText, rootLayout, slotReels, toolbar, toolbarTitle);
    }
    // Turns the id saved at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
