/*
 * Inflates or wraps the activity_maintenance_update layout and exposes typed references to its
 * root and eight named views. Both inflate overloads end in bind, which resolves each child by ID
 * and passes the results to the private constructor, which only stores them. Because bind throws
 * before construction if any lookup fails, every public field of an instance is non-null. The main
 * field and getRoot() refer to the same ConstraintLayout object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityMaintenanceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNeedCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout loginBt;

  @NonNull
  public final LinearLayout lvCall;

  @NonNull
  public final LinearLayout lvWhatsapp;

  /**
   * Not a looked-up child: bind fills this by casting the root view, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Private, so bind is the only place instances are made, and bind passes only views it has
   * already found.
   */
  private ActivityMaintenanceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNeedCard, @NonNull ImageView imageView, @NonNull LinearLayout loginBt,
      @NonNull LinearLayout lvCall, @NonNull LinearLayout lvWhatsapp,
      @NonNull ConstraintLayout main, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.cvNeedCard = cvNeedCard;
    this.imageView = imageView;
    this.loginBt = loginBt;
    this.lvCall = lvCall;
    this.lvWhatsapp = lvWhatsapp;
    this.main = main;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout_ attributes have no parent to
    // build LayoutParams from, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built for it; attaching is always deferred to
    // the explicit addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_maintenance_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // Each break jumps past the return to the throw below while id still holds the ID that just
    // failed, so no separate "which view" variable is needed.
    missingId: {
      id = R.id.cvNeedCard;
      CardView cvNeedCard = ViewBindings.findChildViewById(rootView, id);
      if (cvNeedCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginBt;
      LinearLayout loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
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

      // Casts rather than looks up; if the layout's root is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new ActivityMaintenanceUpdateBinding((ConstraintLayout) rootView, cvNeedCard,
          imageView, loginBt, lvCall, lvWhatsapp, main, tvMessage, tvMessageTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name. For example, if the first
    // three lookups succeed and lvCall is absent, id is R.id.lvCall and the message ends with
    // ":id/lvCall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
