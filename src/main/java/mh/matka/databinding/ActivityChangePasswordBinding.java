/*
 * Binds the views of the activity_change_password layout to final fields, building the tree
 * through inflate and resolving it through bind. bind looks up eleven child IDs in a fixed order
 * and uses the root itself as profileLayout. It throws a NullPointerException naming the first ID
 * it cannot find, so the private constructor only receives found views.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Created only through bind; every field is final and is set once by the private constructor.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView btUpdatePassword;

  @NonNull
  public final TextView btUpdateProfile;

  @NonNull
  public final EditText confrimPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  /**
   * Same object as the root view; bind assigns it by casting rootView rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText tfCnfPassword;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind. Several adjacent parameters are EditText, so a
   * swap would still compile but would put the wrong view in a field.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull TextView btUpdatePassword, @NonNull TextView btUpdateProfile,
      @NonNull EditText confrimPassword, @NonNull EditText etPassword, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull ConstraintLayout profileLayout,
      @NonNull NestedScrollView scrollView, @NonNull EditText tfCnfPassword,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btUpdatePassword = btUpdatePassword;
    this.btUpdateProfile = btUpdateProfile;
    this.confrimPassword = confrimPassword;
    this.etPassword = etPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.profileLayout = profileLayout;
    this.scrollView = scrollView;
    this.tfCnfPassword = tfCnfPassword;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root element's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand when attachToParent is true, so the
   * returned view is the layout root. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its ID is then reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // the first five lookups succeed and newPassword fails, id is R.id.newPassword.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btUpdatePassword;
      TextView btUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btUpdatePassword == null) {
        break missingId;
      }

      id = R.id.btUpdateProfile;
      TextView btUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateProfile == null) {
        break missingId;
      }

      id = R.id.confrimPassword;
      EditText confrimPassword = ViewBindings.findChildViewById(rootView, id);
      if (confrimPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      // Needs no ID check because the root is always present; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout profileLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tfCnfPassword;
      EditText tfCnfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfCnfPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, backBt,
          btUpdatePassword, btUpdateProfile, confrimPassword, etPassword, newPassword, oldPassword,
          profileLayout, scrollView, tfCnfPassword, toolbar, tvTitle);
    }
    // Only reached after a break; it resolves the failing ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
