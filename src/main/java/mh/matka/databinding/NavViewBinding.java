/*
 * Holds typed references to the views of the nav_view layout, whose root is a NavigationView
 * holding menu rows and two user text fields. An instance comes either from inflate, which builds
 * the layout and hands its root to bind, or from calling bind on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. It then throws with that id's resource name, so a returned binding has every field set.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import mh.matka.R;

public final class NavViewBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final LinearLayout layHome;

  @NonNull
  public final LinearLayout navCharts;

  @NonNull
  public final LinearLayout navChooseLanguage;

  @NonNull
  public final LinearLayout navFunds;

  @NonNull
  public final LinearLayout navGameRates;

  @NonNull
  public final LinearLayout navHowToPlay;

  @NonNull
  public final LinearLayout navLogOut;

  @NonNull
  public final LinearLayout navPassbook;

  @NonNull
  public final LinearLayout navSettings;

  /**
   * Never looked up by id: bind fills it with the root itself cast to NavigationView, so it is the
   * same object as rootView.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout navmyBids;

  @NonNull
  public final LinearLayout navshareApp;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to get an instance is through bind, and only after every child lookup
   * has succeeded.
   */
  private NavViewBinding(@NonNull NavigationView rootView, @NonNull LinearLayout layHome,
      @NonNull LinearLayout navCharts, @NonNull LinearLayout navChooseLanguage,
      @NonNull LinearLayout navFunds, @NonNull LinearLayout navGameRates,
      @NonNull LinearLayout navHowToPlay, @NonNull LinearLayout navLogOut,
      @NonNull LinearLayout navPassbook, @NonNull LinearLayout navSettings,
      @NonNull NavigationView navView, @NonNull LinearLayout navmyBids,
      @NonNull LinearLayout navshareApp, @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.layHome = layHome;
    this.navCharts = navCharts;
    this.navChooseLanguage = navChooseLanguage;
    this.navFunds = navFunds;
    this.navGameRates = navGameRates;
    this.navHowToPlay = navHowToPlay;
    this.navLogOut = navLogOut;
    this.navPassbook = navPassbook;
    this.navSettings = navSettings;
    this.navView = navView;
    this.navmyBids = navmyBids;
    this.navshareApp = navshareApp;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies the root's
   * layout parameters. Attaching is left to the addView call below, which runs only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child makes this throw NullPointerException; a root that is not a NavigationView
   * fails with ClassCastException at the cast further down.
   */
  @NonNull
  public static NavViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.layHome;
      // A null result means no view with this id was found under the root. The break skips every
      // later lookup and leaves id set to R.id.layHome for the message.
      LinearLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      id = R.id.navCharts;
      LinearLayout navCharts = ViewBindings.findChildViewById(rootView, id);
      if (navCharts == null) {
        break missingId;
      }

      id = R.id.navChooseLanguage;
      LinearLayout navChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (navChooseLanguage == null) {
        break missingId;
      }

      id = R.id.navFunds;
      LinearLayout navFunds = ViewBindings.findChildViewById(rootView, id);
      if (navFunds == null) {
        break missingId;
      }

      id = R.id.navGameRates;
      LinearLayout navGameRates = ViewBindings.findChildViewById(rootView, id);
      if (navGameRates == null) {
        break missingId;
      }

      id = R.id.navHowToPlay;
      LinearLayout navHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (navHowToPlay == null) {
        break missingId;
      }

      id = R.id.navLogOut;
      LinearLayout navLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLogOut == null) {
        break missingId;
      }

      id = R.id.navPassbook;
      LinearLayout navPassbook = ViewBindings.findChildViewById(rootView, id);
      if (navPassbook == null) {
        break missingId;
      }

      id = R.id.navSettings;
      LinearLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      // The root needs no lookup, so this step has no missing-view exit. A root of another type
      // throws ClassCastException here, after the nine lookups above have succeeded.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.navmyBids;
      LinearLayout navmyBids = ViewBindings.findChildViewById(rootView, id);
      if (navmyBids == null) {
        break missingId;
      }

      id = R.id.navshareApp;
      LinearLayout navshareApp = ViewBindings.findChildViewById(rootView, id);
      if (navshareApp == null) {
        break missingId;
      }

      id = R.id.userMobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as navView.
      return new NavViewBinding((NavigationView) rootView, layHome, navCharts, navChooseLanguage,
          navFunds, navGameRates, navHowToPlay, navLogOut, navPassbook, navSettings, navView,
          navmyBids, navshareApp, userMobile, userName);
    }
    // Turns the failing numeric id into its resource name; a missing navCharts, for example, gives
    // a name ending in id/navCharts. If several children are absent, only the first one in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing child always ends here, and callers see a
    // NullPointerException rather than a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
