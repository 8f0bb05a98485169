/*
 * Binds the activity_register layout, whose root is a RelativeLayout, to an object exposing each
 * required child view as a final public field. The inflate overloads create the view tree and may
 * attach it to a parent, then pass the root to bind. bind looks up eighteen children by id in
 * declaration order. Unlike the other bindings here, none of the fields aliases the root: every
 * field other than rootView comes from an id lookup. The first missing id aborts the whole bind
 * with a NullPointerException naming that id.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot, and reachable through no public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with the id R.id.MPin, the same spelling as the field.
   */
  @NonNull
  public final EditText MPin;

  @NonNull
  public final FrameLayout borderMPin;

  @NonNull
  public final FrameLayout borderMobile;

  @NonNull
  public final FrameLayout borderName;

  @NonNull
  public final FrameLayout borderPassword;

  @NonNull
  public final LinearLayout cardMPin;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final LinearLayout cardName;

  @NonNull
  public final LinearLayout cardPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iconMPinToggle;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView iconName;

  @NonNull
  public final ImageView iconPasswordToggle;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout signUpBt;

  /**
   * Only bind constructs instances, and only after all eighteen lookups have succeeded, so every
   * public field is non-null for the binding's lifetime.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText MPin,
      @NonNull FrameLayout borderMPin, @NonNull FrameLayout borderMobile,
      @NonNull FrameLayout borderName, @NonNull FrameLayout borderPassword,
      @NonNull LinearLayout cardMPin, @NonNull LinearLayout cardMobile,
      @NonNull LinearLayout cardName, @NonNull LinearLayout cardPassword, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull ImageView iconMPinToggle, @NonNull ImageView iconMobile,
      @NonNull ImageView iconName, @NonNull ImageView iconPasswordToggle,
      @NonNull EditText password, @NonNull TextView signIn, @NonNull LinearLayout signUpBt) {
    this.rootView = rootView;
    this.MPin = MPin;
    this.borderMPin = borderMPin;
    this.borderMobile = borderMobile;
    this.borderName = borderName;
    this.borderPassword = borderPassword;
    this.cardMPin = cardMPin;
    this.cardMobile = cardMobile;
    this.cardName = cardName;
    this.cardPassword = cardPassword;
    this.etMobile = etMobile;
    this.etName = etName;
    this.iconMPinToggle = iconMPinToggle;
    this.iconMobile = iconMobile;
    this.iconName = iconName;
    this.iconPasswordToggle = iconPasswordToggle;
    this.password = password;
    this.signIn = signIn;
    this.signUpBt = signUpBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that passes no parent, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the layout root, which bind needs. Passing
    // true would return the parent instead, and casting that to RelativeLayout in bind would fail
    // or bind the wrong tree. attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Lookups follow field order from MPin to signUpBt, so only the earliest gap is reported. If
    // both password and signIn were missing, id would hold R.id.password when the block is left.
    missingId: {
      id = R.id.MPin;
      EditText MPin = ViewBindings.findChildViewById(rootView, id);
      if (MPin == null) {
        break missingId;
      }

      id = R.id.borderMPin;
      FrameLayout borderMPin = ViewBindings.findChildViewById(rootView, id);
      if (borderMPin == null) {
        break missingId;
      }

      id = R.id.borderMobile;
      FrameLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.borderName;
      FrameLayout borderName = ViewBindings.findChildViewById(rootView, id);
      if (borderName == null) {
        break missingId;
      }

      id = R.id.borderPassword;
      FrameLayout borderPassword = ViewBindings.findChildViewById(rootView, id);
      if (borderPassword == null) {
        break missingId;
      }

      id = R.id.cardMPin;
      LinearLayout cardMPin = ViewBindings.findChildViewById(rootView, id);
      if (cardMPin == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardName;
      LinearLayout cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardPassword;
      LinearLayout cardPassword = ViewBindings.findChildViewById(rootView, id);
      if (cardPassword == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iconMPinToggle;
      ImageView iconMPinToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconMPinToggle == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.iconName;
      ImageView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.iconPasswordToggle;
      ImageView iconPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordToggle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUpBt;
      LinearLayout signUpBt = ViewBindings.findChildViewById(rootView, id);
      if (signUpBt == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after all lookups pass. The arguments are positional and many share a type (four
      // FrameLayouts, five LinearLayouts, four ImageViews, three EditTexts), so the order must
      // mirror the constructor's parameters.
      return new ActivityRegisterBinding((RelativeLayout) rootView, MPin, borderMPin, borderMobile,
          borderName, borderPassword, cardMPin, cardMobile, cardName, cardPassword, etMobile, etName,
          iconMPinToggle, iconMobile, iconName, iconPasswordToggle, password, signIn, signUpBt);
    }
    // Reached only by a break, with id still set to the failed lookup's id. getResourceName turns
    // it into the full name, for example one ending in id/iconName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
