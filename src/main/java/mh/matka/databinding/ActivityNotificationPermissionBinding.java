/*
 * Inflates or wraps the activity_notification_permission layout and exposes its LinearLayout root,
 * one Button and one TextView. Both inflate overloads end in bind, which resolves the two children
 * by ID and constructs the instance, or throws naming the first ID missing.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowNotification;

  /**
   * Declared and looked up as a TextView, not a Button, so only TextView members are available
   * through this field.
   */
  @NonNull
  public final TextView btnDontAllows;

  private ActivityNotificationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllowNotification, @NonNull TextView btnDontAllows) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.btnDontAllows = btnDontAllows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the returned root is detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // A break jumps to the throw with id holding the failed ID; with both views found the return
    // inside the block runs.
    missingId: {
      id = R.id.btnAllowNotification;
      Button btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNotification == null) {
        break missingId;
      }

      id = R.id.btnDontAllows;
      TextView btnDontAllows = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllows == null) {
        break missingId;
      }

      return new ActivityNotificationPermissionBinding((LinearLayout) rootView,
          btnAllowNotification, btnDontAllows);
    }
    // For example, if btnAllowNotification exists but btnDontAllows does not, id is
    // R.id.btnDontAllows and the message ends with ":id/btnDontAllows".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
