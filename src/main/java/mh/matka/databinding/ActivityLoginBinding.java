/*
 * Binds the views of the login layout to typed fields, so callers reach them without repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * thirteen child views by id in a fixed order and passes them, with the root cast to
 * RelativeLayout, to the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere. The object only holds references and creates no views after construction.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is the very view bind received,
   * not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout borderMobile;

  @NonNull
  public final FrameLayout borderPassword;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final LinearLayout cardPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView iconPasswordToggle;

  @NonNull
  public final LinearLayout loginBt;

  @NonNull
  public final LinearLayout lvCall;

  @NonNull
  public final LinearLayout lvWhatsapp;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signUp;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout borderMobile,
      @NonNull FrameLayout borderPassword, @NonNull LinearLayout cardMobile,
      @NonNull LinearLayout cardPassword, @NonNull EditText etMobile, @NonNull TextView forgot,
      @NonNull ImageView iconMobile, @NonNull ImageView iconPasswordToggle,
      @NonNull LinearLayout loginBt, @NonNull LinearLayout lvCall, @NonNull LinearLayout lvWhatsapp,
      @NonNull EditText password, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.borderMobile = borderMobile;
    this.borderPassword = borderPassword;
    this.cardMobile = cardMobile;
    this.cardPassword = cardPassword;
    this.etMobile = etMobile;
    this.forgot = forgot;
    this.iconMobile = iconMobile;
    this.iconPasswordToggle = iconPasswordToggle;
    this.loginBt = loginBt;
    this.lvCall = lvCall;
    this.lvWhatsapp = lvWhatsapp;
    this.password = password;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the view comes back detached, and the caller must add getRoot() to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not the
    // parent. A given parent still lets the inflater build layout params for that root; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first is reported; for
      // example, with both forgot and signUp missing, the message names forgot.
      id = R.id.borderMobile;
      // Assigning the generic result to a typed local casts it, so a view of the wrong type under
      // this id throws ClassCastException instead of the missing-view error.
      FrameLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.borderPassword;
      FrameLayout borderPassword = ViewBindings.findChildViewById(rootView, id);
      if (borderPassword == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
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

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.iconPasswordToggle;
      ImageView iconPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordToggle == null) {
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

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signUp;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, borderMobile, borderPassword,
          cardMobile, cardPassword, etMobile, forgot, iconMobile, iconPasswordToggle, loginBt,
          lvCall, lvWhatsapp, password, signUp);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
