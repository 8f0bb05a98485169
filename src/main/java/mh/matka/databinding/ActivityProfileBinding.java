/*
 * Binds the activity_profile layout, whose root is a ConstraintLayout, to an object with one final
 * field per required view. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and always finishes in bind. bind searches for eleven children by id in a fixed
 * order and takes profileLayout from the root itself. It either returns a binding with all fields
 * set or throws a NullPointerException naming the first missing id.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the public profileLayout field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView btUpdatePassword;

  @NonNull
  public final TextView btUpdateProfile;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText tfCnfPassword;

  @NonNull
  public final EditText tfMobileNo;

  /**
   * Found by id under the root, so it is a different ConstraintLayout from rootView and
   * profileLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it calls this only once every view has been found.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull TextView btUpdatePassword, @NonNull TextView btUpdateProfile,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPassword,
      @NonNull ConstraintLayout profileLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText tfCnfPassword, @NonNull EditText tfMobileNo,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btUpdatePassword = btUpdatePassword;
    this.btUpdateProfile = btUpdateProfile;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.profileLayout = profileLayout;
    this.scrollView = scrollView;
    this.tfCnfPassword = tfCnfPassword;
    this.tfMobileNo = tfMobileNo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root and not the parent. The
    // parent is passed only so it can supply layout params, and attaching is left to the addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup leaves id pointing at that view. With etEmail and tvTitle both missing,
    // the message names etEmail, because its check comes first.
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

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Not checked for null; it throws ClassCastException instead if the root is some other type.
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

      id = R.id.tfMobileNo;
      EditText tfMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tfMobileNo == null) {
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

      // Five of these arguments are EditTexts and three are TextViews, so the compiler cannot
      // catch a reordering mistake. Their positions must match the constructor's parameter list
      // exactly.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backBt, btUpdatePassword,
          btUpdateProfile, etEmail, etName, etPassword, profileLayout, scrollView, tfCnfPassword,
          tfMobileNo, toolbar, tvTitle);
    }
    // Runs only after a break. getResourceName maps the remaining id to a name such as one ending
    // in id/tfMobileNo for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
