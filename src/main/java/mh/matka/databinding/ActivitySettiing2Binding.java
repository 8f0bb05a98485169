/*
 * Holds typed references to the views of the activity_settiing2 layout, so callers avoid repeated
 * findViewById calls. The inflate overloads build the view tree from the layout and hand its root
 * to bind. Bind looks up each required descendant by id and stops at the first one that is absent.
 * It then either constructs the holder or throws an exception naming that id. Every field is final
 * and set once in the private constructor, so a holder only exists when every view was found.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivitySettiing2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Bind casts the view it receives to
   * RelativeLayout, so a layout whose top element has another type fails with ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView changePassword;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final CardView navLogOut;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Switch themeChange;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final CardView winningHistory;

  private ActivitySettiing2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView changePassword, @NonNull CardView cvProfile, @NonNull CardView cvShare,
      @NonNull LinearLayout layWallet, @NonNull CardView navLogOut,
      @NonNull RelativeLayout relativeLayout2, @NonNull Switch themeChange,
      @NonNull TextView walletBalance, @NonNull CardView winningHistory) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.changePassword = changePassword;
    this.cvProfile = cvProfile;
    this.cvShare = cvShare;
    this.layWallet = layWallet;
    this.navLogOut = navLogOut;
    this.relativeLayout2 = relativeLayout2;
    this.themeChange = themeChange;
    this.walletBalance = walletBalance;
    this.winningHistory = winningHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettiing2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettiing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so this call returns the layout's own
    // root rather than the parent, while parent is still used to derive layout params. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settiing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettiing2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the lookups alone decides which id is reported when several are absent. For
    // example, if both backBt and navLogOut are missing, backBt is named. Reaching the constructor
    // call means no lookup returned null.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.changePassword;
      CardView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvShare;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.navLogOut;
      CardView navLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLogOut == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.themeChange;
      Switch themeChange = ViewBindings.findChildViewById(rootView, id);
      if (themeChange == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.winningHistory;
      CardView winningHistory = ViewBindings.findChildViewById(rootView, id);
      if (winningHistory == null) {
        break missingId;
      }

      return new ActivitySettiing2Binding((RelativeLayout) rootView, backBt, changePassword,
          cvProfile, cvShare, layWallet, navLogOut, relativeLayout2, themeChange, walletBalance,
          winningHistory);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/walletBalance, so the exception says which layout element is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
