/*
 * Binds the views of the main layout, rooted at a DrawerLayout, to typed fields. The inflate
 * overloads create the layout and pass its root to bind. bind looks up thirty child views by id in
 * a fixed sequence, reuses the root itself as drawer, and builds the object through the private
 * constructor. A single absent view aborts the whole bind with a NullPointerException naming its
 * resource id, so no partly filled binding is ever returned. The toolbar here is kept as a plain
 * RelativeLayout and is not wrapped in a nested binding.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import mh.matka.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawer; both are casts of the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The capitalised name matches the layout id R.id.Whatsapp as spelled. It is a separate view
   * from whatsAppHelp and layoutWhatsAppHelp, which have their own ids.
   */
  @NonNull
  public final TextView Whatsapp;

  /**
   * Named exactly after the layout id R.id.balaceView.
   */
  @NonNull
  public final LinearLayout balaceView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWhatsapp;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final CardView cvStarline;

  /**
   * Not found by lookup; bind stores the root here, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout funds;

  @NonNull
  public final LinearLayout galiBig;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout layStarLine;

  /**
   * Typed LinearLayout in this layout; code that expects a CardView under this id must match the
   * type declared here.
   */
  @NonNull
  public final LinearLayout layoutWhatsAppHelp;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final LinearLayout myBids;

  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final RelativeLayout notIcon;

  @NonNull
  public final LinearLayout notView;

  @NonNull
  public final LinearLayout passbook;

  @NonNull
  public final LinearLayout playStarline;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textBharat;

  @NonNull
  public final TextView textMatka;

  /**
   * Bound as the plain RelativeLayout found under R.id.toolbar; the views inside it get no
   * separate binding object here.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView wallet;

  @NonNull
  public final TextView whatsAppHelp;

  /**
   * The thirty-two arguments are positional and many share a type (eleven LinearLayout, six
   * TextView, four CardView, three ImageView). Swapping two of the same type in the call from bind
   * would still compile, so the argument order must follow this list.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView Whatsapp,
      @NonNull LinearLayout balaceView, @NonNull LinearLayout bottomBar,
      @NonNull CardView cardAddFund, @NonNull CardView cardWhatsapp,
      @NonNull CardView cardWithdrawFund, @NonNull CardView cvStarline,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout funds, @NonNull LinearLayout galiBig,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout layStarLine,
      @NonNull LinearLayout layoutWhatsAppHelp, @NonNull LinearLayoutCompat llLayout,
      @NonNull ImageView loadingGif, @NonNull LinearLayout myBids, @NonNull ImageView navDrawer,
      @NonNull RelativeLayout notIcon, @NonNull LinearLayout notView,
      @NonNull LinearLayout passbook, @NonNull LinearLayout playStarline,
      @NonNull RecyclerView rvGame, @NonNull TextView siteName, @NonNull LinearLayout support,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textBharat,
      @NonNull TextView textMatka, @NonNull RelativeLayout toolbar, @NonNull TextView tvBalance,
      @NonNull ImageView wallet, @NonNull TextView whatsAppHelp) {
    // Plain assignments only; references are stored as given, and nothing is looked up or copied.
    this.rootView = rootView;
    this.Whatsapp = Whatsapp;
    this.balaceView = balaceView;
    this.bottomBar = bottomBar;
    this.cardAddFund = cardAddFund;
    this.cardWhatsapp = cardWhatsapp;
    this.cardWithdrawFund = cardWithdrawFund;
    this.cvStarline = cvStarline;
    this.drawer = drawer;
    this.funds = funds;
    this.galiBig = galiBig;
    this.imageSlider = imageSlider;
    this.layStarLine = layStarLine;
    this.layoutWhatsAppHelp = layoutWhatsAppHelp;
    this.llLayout = llLayout;
    this.loadingGif = loadingGif;
    this.myBids = myBids;
    this.navDrawer = navDrawer;
    this.notIcon = notIcon;
    this.notView = notView;
    this.passbook = passbook;
    this.playStarline = playStarline;
    this.rvGame = rvGame;
    this.siteName = siteName;
    this.support = support;
    this.swiperefresh = swiperefresh;
    this.textBharat = textBharat;
    this.textMatka = textMatka;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.wallet = wallet;
    this.whatsAppHelp = whatsAppHelp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the layout root, not the parent, is returned. The parent, if any,
    // gives the inflater layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, and the view is
      // inflated but never bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run top to bottom, and only the first absent id is reported; for example, if both
      // galiBig and wallet are missing, the message names galiBig.
      id = R.id.Whatsapp;
      // The generic lookup's result is cast on assignment, so a view of another type under this id
      // throws ClassCastException rather than the missing-view error.
      TextView Whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (Whatsapp == null) {
        break missingId;
      }

      id = R.id.balaceView;
      LinearLayout balaceView = ViewBindings.findChildViewById(rootView, id);
      if (balaceView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cardAddFund;
      CardView cardAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFund == null) {
        break missingId;
      }

      id = R.id.cardWhatsapp;
      CardView cardWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsapp == null) {
        break missingId;
      }

      id = R.id.cardWithdrawFund;
      CardView cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawFund == null) {
        break missingId;
      }

      id = R.id.cv_starline;
      CardView cvStarline = ViewBindings.findChildViewById(rootView, id);
      if (cvStarline == null) {
        break missingId;
      }

      // The root serves as the drawer without a lookup. The cast happens after seven lookups, so a
      // non-DrawerLayout root throws ClassCastException here unless one of those earlier views was
      // already missing.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.funds;
      LinearLayout funds = ViewBindings.findChildViewById(rootView, id);
      if (funds == null) {
        break missingId;
      }

      id = R.id.galiBig;
      LinearLayout galiBig = ViewBindings.findChildViewById(rootView, id);
      if (galiBig == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layStarLine;
      LinearLayout layStarLine = ViewBindings.findChildViewById(rootView, id);
      if (layStarLine == null) {
        break missingId;
      }

      id = R.id.layoutWhatsAppHelp;
      LinearLayout layoutWhatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppHelp == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.my_bids;
      LinearLayout myBids = ViewBindings.findChildViewById(rootView, id);
      if (myBids == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.not_icon;
      RelativeLayout notIcon = ViewBindings.findChildViewById(rootView, id);
      if (notIcon == null) {
        break missingId;
      }

      id = R.id.not_view;
      LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
      if (notView == null) {
        break missingId;
      }

      id = R.id.passbook;
      LinearLayout passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.play_starline;
      LinearLayout playStarline = ViewBindings.findChildViewById(rootView, id);
      if (playStarline == null) {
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

      id = R.id.text_bharat;
      TextView textBharat = ViewBindings.findChildViewById(rootView, id);
      if (textBharat == null) {
        break missingId;
      }

      id = R.id.text_matka;
      TextView textMatka = ViewBindings.findChildViewById(rootView, id);
      if (textMatka == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned as a RelativeLayout, so the layout must declare this id on a RelativeLayout or
      // the assignment throws ClassCastException.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.whatsAppHelp;
      TextView whatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppHelp == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded; the cast of rootView again yields the
      // object already stored as drawer.
      return new ActivityMainBinding((DrawerLayout) rootView, Whatsapp, balaceView, bottomBar,
          cardAddFund, cardWhatsapp, cardWithdrawFund, cvStarline, drawer, funds, galiBig,
          imageSlider, layStarLine, layoutWhatsAppHelp, llLayout, loadingGif, myBids, navDrawer,
          notIcon, notView, passbook, playStarline, rvGame, siteName, support, swiperefresh,
          textBharat, textMatka, toolbar, tvBalance, wallet, whatsAppHelp);
    }
    // id still carries the value assigned just before the failed lookup, so the message names that
    // view; for example, a missing tvBalance yields a name ending in id/tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix; nothing
    // was stored, so the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
