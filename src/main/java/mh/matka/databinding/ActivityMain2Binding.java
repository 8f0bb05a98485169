/*
 * Binds the views of the second main layout, whose root is a DrawerLayout, to typed fields. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the child views by
 * id in a fixed order, stops at the first missing one, and hands the rest to the private
 * constructor. One entry is not a plain view: the view under R.id.toolbar is passed to
 * CustomToolbarBinding.bind, and the resulting nested binding is what gets stored. The drawer
 * field is never looked up; it is the root itself, so drawer and getRoot() return the same object.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mh.matka.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Same object as drawer; both come from casting the view handed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvGalidisawar;

  @NonNull
  public final CardView cvStarline;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout funds;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final CardView layoutWhatsAppHelp;

  @NonNull
  public final CardView llMoreGame;

  @NonNull
  public final LinearLayout myBids;

  @NonNull
  public final LinearLayout passbook;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Holds the result of CustomToolbarBinding.bind applied to the view found under R.id.toolbar,
   * not that view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topGame;

  /**
   * Private, so instances only come from bind after every lookup, and the nested toolbar bind, has
   * succeeded.
   */
  private ActivityMain2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CardView cvGalidisawar, @NonNull CardView cvStarline, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout funds, @NonNull ImageSlider imageSlider,
      @NonNull CardView layoutWhatsAppHelp, @NonNull CardView llMoreGame,
      @NonNull LinearLayout myBids, @NonNull LinearLayout passbook, @NonNull RecyclerView rvGame,
      @NonNull TextView siteName, @NonNull LinearLayout support,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull CustomToolbarBinding toolbar,
      @NonNull LinearLayout topGame) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvGalidisawar = cvGalidisawar;
    this.cvStarline = cvStarline;
    this.drawer = drawer;
    this.funds = funds;
    this.imageSlider = imageSlider;
    this.layoutWhatsAppHelp = layoutWhatsAppHelp;
    this.llMoreGame = llMoreGame;
    this.myBids = myBids;
    this.passbook = passbook;
    this.rvGame = rvGame;
    this.siteName = siteName;
    this.support = support;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.topGame = topGame;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the result is the layout root. A non-null parent only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // app_bar is checked first, so when it is absent the error names app_bar whatever else is
      // missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_galidisawar;
      CardView cvGalidisawar = ViewBindings.findChildViewById(rootView, id);
      if (cvGalidisawar == null) {
        break missingId;
      }

      id = R.id.cv_starline;
      CardView cvStarline = ViewBindings.findChildViewById(rootView, id);
      if (cvStarline == null) {
        break missingId;
      }

      // The root is reused as the drawer instead of being looked up. The cast runs after the first
      // five lookups, so a root of another type throws ClassCastException here unless one of those
      // earlier views was already missing.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.funds;
      LinearLayout funds = ViewBindings.findChildViewById(rootView, id);
      if (funds == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layoutWhatsAppHelp;
      CardView layoutWhatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppHelp == null) {
        break missingId;
      }

      id = R.id.ll_more_game;
      CardView llMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGame == null) {
        break missingId;
      }

      id = R.id.my_bids;
      LinearLayout myBids = ViewBindings.findChildViewById(rootView, id);
      if (myBids == null) {
        break missingId;
      }

      id = R.id.passbook;
      LinearLayout passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because only its presence is checked here; typed access comes
      // through the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before top_game is checked, so any exception from CustomToolbarBinding.bind
      // propagates out of this bind even if top_game is also absent.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.top_game;
      LinearLayout topGame = ViewBindings.findChildViewById(rootView, id);
      if (topGame == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast of rootView yields the same
      // object already stored as drawer.
      return new ActivityMain2Binding((DrawerLayout) rootView, appBar, bottomBar,
          collapsingToolbar, cvGalidisawar, cvStarline, drawer, funds, imageSlider,
          layoutWhatsAppHelp, llMoreGame, myBids, passbook, rvGame, siteName, support, swiperefresh,
          binding_toolbar, topGame);
    }
    // id is the last value assigned, the one whose lookup failed; for example, a missing
    // swipe-refresh view gives a name ending in id/swiperefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
