/*
 * Wraps the activity_phone_verify layout in an object that holds typed references to its views,
 * whose root is a LinearLayoutCompat. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id, stops at the first one missing with a NullPointerException, and
 * otherwise hands all references to the private constructor.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public field main refers to this same
   * object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout borderMobile;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final LinearLayout lvCall;

  @NonNull
  public final LinearLayout lvWhatsapp;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayout verifyBtn;

  private ActivityPhoneVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout borderMobile, @NonNull LinearLayout cardMobile, @NonNull EditText etMobile,
      @NonNull ImageView iconMobile, @NonNull LinearLayout lvCall, @NonNull LinearLayout lvWhatsapp,
      @NonNull LinearLayoutCompat main, @NonNull LinearLayout verifyBtn) {
    this.rootView = rootView;
    this.borderMobile = borderMobile;
    this.cardMobile = cardMobile;
    this.etMobile = etMobile;
    this.iconMobile = iconMobile;
    this.lvCall = lvCall;
    this.lvWhatsapp = lvWhatsapp;
    this.main = main;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the parent can supply the root's layout
    // params, while the returned View stays the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order, so only the first gap is reported: if cardMobile and lvCall were
    // both absent, id would still hold R.id.cardMobile when the block is left.
    missingId: {
      id = R.id.borderMobile;
      FrameLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.lvCall;
      LinearLayout lvCall = ViewBindings.findChildViewById(rootView, id);
      if (lvCall == null) {
        break missingId;
      }

      id = R.id.lvWhatsapp;
      LinearLayout lvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lvWhatsapp == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException before the
      // remaining lookup runs.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The field verifyBtn is filled from the view with the id R.id.verify_btn.
      id = R.id.verify_btn;
      LinearLayout verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      return new ActivityPhoneVerifyBinding((LinearLayoutCompat) rootView, borderMobile, cardMobile,
          etMobile, iconMobile, lvCall, lvWhatsapp, main, verifyBtn);
    }
    // Only reached through a break, so id still holds the failed lookup's id, and getResourceName
    // turns it into a readable name ending in, for example, id/etMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
