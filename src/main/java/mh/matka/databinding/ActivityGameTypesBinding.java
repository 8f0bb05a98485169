/*
 * Holds typed references to the views of the activity_game_types layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order, then hands them all to the private
 * constructor, which stores them in final fields. Callers either inflate fresh views or bind a
 * root that was inflated elsewhere, and getRoot then returns that same root. If any required child
 * is absent, bind throws before an instance exists, so every public field of a built instance
 * refers to a real view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Final and with a private constructor, so an instance can only come from bind, called directly or
 * through an inflate overload.
 */
public final class ActivityGameTypesBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot typed as NestedScrollView rather than plain View, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView cycleJodi;

  @NonNull
  public final ImageView digitBaseJodi;

  @NonNull
  public final ImageView doublePanaBulk;

  @NonNull
  public final ImageView doublePanna;

  @NonNull
  public final ImageView dpMotor;

  @NonNull
  public final ImageView dpMotorBulk;

  @NonNull
  public final ImageView familyPanna;

  @NonNull
  public final ImageView fullsangam;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root itself rather than by
   * searching the children, so this view is reachable both here and through getRoot.
   */
  @NonNull
  public final NestedScrollView gameRoot;

  @NonNull
  public final ImageView halfSungam;

  @NonNull
  public final ImageView jodi;

  @NonNull
  public final ImageView jodiBulk;

  @NonNull
  public final ImageView jodiFamily;

  @NonNull
  public final LinearLayout llJodi;

  @NonNull
  public final LinearLayout llSangam;

  @NonNull
  public final LinearLayout llbasejjodi;

  @NonNull
  public final LinearLayout llcycleJodi;

  @NonNull
  public final LinearLayout llfamliyJodi;

  @NonNull
  public final LinearLayout llredBracket;

  @NonNull
  public final ImageView oddEven;

  @NonNull
  public final ImageView redBrecket;

  @NonNull
  public final ImageView singleDigit;

  @NonNull
  public final ImageView singleDigitBulk;

  @NonNull
  public final ImageView singlePanaBulk;

  @NonNull
  public final ImageView singlePanna;

  @NonNull
  public final ImageView spMotor;

  @NonNull
  public final ImageView spMotorBulk;

  @NonNull
  public final ImageView spdptp;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final ImageView triplePanaBulk;

  @NonNull
  public final ImageView tripplePanna;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView twoDigitPanna;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor stores
   * references without checks of its own. The argument order must match bind's call exactly: many
   * parameters share the ImageView or LinearLayout type, and a swap would still compile while
   * binding the wrong views.
   */
  private ActivityGameTypesBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backBt,
      @NonNull LinearLayout contentLayout, @NonNull ImageView cycleJodi,
      @NonNull ImageView digitBaseJodi, @NonNull ImageView doublePanaBulk,
      @NonNull ImageView doublePanna, @NonNull ImageView dpMotor, @NonNull ImageView dpMotorBulk,
      @NonNull ImageView familyPanna, @NonNull ImageView fullsangam, @NonNull NestedScrollView gameRoot,
      @NonNull ImageView halfSungam, @NonNull ImageView jodi, @NonNull ImageView jodiBulk,
      @NonNull ImageView jodiFamily, @NonNull LinearLayout llJodi, @NonNull LinearLayout llSangam,
      @NonNull LinearLayout llbasejjodi, @NonNull LinearLayout llcycleJodi,
      @NonNull LinearLayout llfamliyJodi, @NonNull LinearLayout llredBracket,
      @NonNull ImageView oddEven, @NonNull ImageView redBrecket, @NonNull ImageView singleDigit,
      @NonNull ImageView singleDigitBulk, @NonNull ImageView singlePanaBulk,
      @NonNull ImageView singlePanna, @NonNull ImageView spMotor, @NonNull ImageView spMotorBulk,
      @NonNull ImageView spdptp, @NonNull LinearLayoutCompat toolbar,
      @NonNull ImageView triplePanaBulk, @NonNull ImageView tripplePanna, @NonNull TextView tvTitle,
      @NonNull ImageView twoDigitPanna) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.contentLayout = contentLayout;
    this.cycleJodi = cycleJodi;
    this.digitBaseJodi = digitBaseJodi;
    this.doublePanaBulk = doublePanaBulk;
    this.doublePanna = doublePanna;
    this.dpMotor = dpMotor;
    this.dpMotorBulk = dpMotorBulk;
    this.familyPanna = familyPanna;
    this.fullsangam = fullsangam;
    this.gameRoot = gameRoot;
    this.halfSungam = halfSungam;
    this.jodi = jodi;
    this.jodiBulk = jodiBulk;
    this.jodiFamily = jodiFamily;
    this.llJodi = llJodi;
    this.llSangam = llSangam;
    this.llbasejjodi = llbasejjodi;
    this.llcycleJodi = llcycleJodi;
    this.llfamliyJodi = llfamliyJodi;
    this.llredBracket = llredBracket;
    this.oddEven = oddEven;
    this.redBrecket = redBrecket;
    this.singleDigit = singleDigit;
    this.singleDigitBulk = singleDigitBulk;
    this.singlePanaBulk = singlePanaBulk;
    this.singlePanna = singlePanna;
    this.spMotor = spMotor;
    this.spMotorBulk = spMotorBulk;
    this.spdptp = spdptp;
    this.toolbar = toolbar;
    this.triplePanaBulk = triplePanaBulk;
    this.tripplePanna = tripplePanna;
    this.tvTitle = tvTitle;
    this.twoDigitPanna = twoDigitPanna;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same view bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the root stays detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGameTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it.
   * attachToRoot is always false, so the inflater returns the layout's own root rather than the
   * parent, and the explicit addView does the attaching when asked. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityGameTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a NestedScrollView, searching below rootView
   * for each required child; a root from inflate and one inflated elsewhere are handled the same
   * way.
   */
  @NonNull
  public static ActivityGameTypesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.backBt;
      // findChildViewById is generic, so the declared type of the variable decides the cast. If
      // the view under an id has a different class, this assignment throws ClassCastException
      // instead of reaching the missing-view path.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      // If backBt is found but contentLayout is not, id holds contentLayout's id at the break and
      // none of the later ids are looked up. The error then names contentLayout, even if later
      // views are missing too.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cycle_jodi;
      ImageView cycleJodi = ViewBindings.findChildViewById(rootView, id);
      if (cycleJodi == null) {
        break missingId;
      }

      id = R.id.digit_base_jodi;
      ImageView digitBaseJodi = ViewBindings.findChildViewById(rootView, id);
      if (digitBaseJodi == null) {
        break missingId;
      }

      id = R.id.doublePanaBulk;
      ImageView doublePanaBulk = ViewBindings.findChildViewById(rootView, id);
      if (doublePanaBulk == null) {
        break missingId;
      }

      id = R.id.doublePanna;
      ImageView doublePanna = ViewBindings.findChildViewById(rootView, id);
      if (doublePanna == null) {
        break missingId;
      }

      id = R.id.dpMotor;
      ImageView dpMotor = ViewBindings.findChildViewById(rootView, id);
      if (dpMotor == null) {
        break missingId;
      }

      id = R.id.dpMotorBulk;
      ImageView dpMotorBulk = ViewBindings.findChildViewById(rootView, id);
      if (dpMotorBulk == null) {
        break missingId;
      }

      id = R.id.family_panna;
      ImageView familyPanna = ViewBindings.findChildViewById(rootView, id);
      if (familyPanna == null) {
        break missingId;
      }

      id = R.id.fullsangam;
      ImageView fullsangam = ViewBindings.findChildViewById(rootView, id);
      if (fullsangam == null) {
        break missingId;
      }

      // Not a lookup, so no null check is needed: the root itself is cast and reused as gameRoot.
      // A root that is not a NestedScrollView throws ClassCastException here, but only once every
      // lookup above has succeeded; otherwise the missing-view error comes first.
      NestedScrollView gameRoot = (NestedScrollView) rootView;

      id = R.id.halfSungam;
      ImageView halfSungam = ViewBindings.findChildViewById(rootView, id);
      if (halfSungam == null) {
        break missingId;
      }

      id = R.id.jodi;
      ImageView jodi = ViewBindings.findChildViewById(rootView, id);
      if (jodi == null) {
        break missingId;
      }

      id = R.id.jodiBulk;
      ImageView jodiBulk = ViewBindings.findChildViewById(rootView, id);
      if (jodiBulk == null) {
        break missingId;
      }

      id = R.id.jodi_family;
      ImageView jodiFamily = ViewBindings.findChildViewById(rootView, id);
      if (jodiFamily == null) {
        break missingId;
      }

      id = R.id.llJodi;
      LinearLayout llJodi = ViewBindings.findChildViewById(rootView, id);
      if (llJodi == null) {
        break missingId;
      }

      id = R.id.llSangam;
      LinearLayout llSangam = ViewBindings.findChildViewById(rootView, id);
      if (llSangam == null) {
        break missingId;
      }

      id = R.id.llbasejjodi;
      LinearLayout llbasejjodi = ViewBindings.findChildViewById(rootView, id);
      if (llbasejjodi == null) {
        break missingId;
      }

      id = R.id.llcycleJodi;
      LinearLayout llcycleJodi = ViewBindings.findChildViewById(rootView, id);
      if (llcycleJodi == null) {
        break missingId;
      }

      id = R.id.llfamliyJodi;
      LinearLayout llfamliyJodi = ViewBindings.findChildViewById(rootView, id);
      if (llfamliyJodi == null) {
        break missingId;
      }

      id = R.id.llredBracket;
      LinearLayout llredBracket = ViewBindings.findChildViewById(rootView, id);
      if (llredBracket == null) {
        break missingId;
      }

      id = R.id.oddEven;
      ImageView oddEven = ViewBindings.findChildViewById(rootView, id);
      if (oddEven == null) {
        break missingId;
      }

      id = R.id.red_brecket;
      ImageView redBrecket = ViewBindings.findChildViewById(rootView, id);
      if (redBrecket == null) {
        break missingId;
      }

      id = R.id.singleDigit;
      ImageView singleDigit = ViewBindings.findChildViewById(rootView, id);
      if (singleDigit == null) {
        break missingId;
      }

      id = R.id.singleDigitBulk;
      ImageView singleDigitBulk = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitBulk == null) {
        break missingId;
      }

      id = R.id.singlePanaBulk;
      ImageView singlePanaBulk = ViewBindings.findChildViewById(rootView, id);
      if (singlePanaBulk == null) {
        break missingId;
      }

      id = R.id.singlePanna;
      ImageView singlePanna = ViewBindings.findChildViewById(rootView, id);
      if (singlePanna == null) {
        break missingId;
      }

      id = R.id.spMotor;
      ImageView spMotor = ViewBindings.findChildViewById(rootView, id);
      if (spMotor == null) {
        break missingId;
      }

      id = R.id.spMotorBulk;
      ImageView spMotorBulk = ViewBindings.findChildViewById(rootView, id);
      if (spMotorBulk == null) {
        break missingId;
      }

      id = R.id.spdptp;
      ImageView spdptp = ViewBindings.findChildViewById(rootView, id);
      if (spdptp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triplePanaBulk;
      ImageView triplePanaBulk = ViewBindings.findChildViewById(rootView, id);
      if (triplePanaBulk == null) {
        break missingId;
      }

      id = R.id.tripplePanna;
      ImageView tripplePanna = ViewBindings.findChildViewById(rootView, id);
      if (tripplePanna == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two_digit_panna;
      ImageView twoDigitPanna = ViewBindings.findChildViewById(rootView, id);
      if (twoDigitPanna == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument and is the same object as gameRoot.
      return new ActivityGameTypesBinding((NestedScrollView) rootView, backBt, contentLayout,
          cycleJodi, digitBaseJodi, doublePanaBulk, doublePanna, dpMotor, dpMotorBulk, familyPanna,
          fullsangam, gameRoot, halfSungam, jodi, jodiBulk, jodiFamily, llJodi, llSangam,
          llbasejjodi, llcycleJodi, llfamliyJodi, llredBracket, oddEven, redBrecket, singleDigit,
          singleDigitBulk, singlePanaBulk, singlePanna, spMotor, spMotorBulk, spdptp, toolbar,
          triplePanaBulk, tripplePanna, tvTitle, twoDigitPanna);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // so the message identifies the view; if the id has no name in these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException here means a layout without a required view crashes at
    // binding time, rather than leaving a null field that breaks later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
