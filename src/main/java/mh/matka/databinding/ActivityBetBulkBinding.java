/*
 * Binds the views of the activity_bet_bulk layout to typed, final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each child ID in a fixed sequence and only then calls the private
 * constructor with the found views. A lookup that returns null stops bind at that point and turns
 * the missing ID into a NullPointerException naming the resource, so no binding object is built
 * with a null view. The root must be a ConstraintLayout and is held both as rootView and as the
 * public field main.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Instances come only from bind, since the constructor is private, and every reference is final,
 * so a binding keeps the same views for its whole life.
 */
public final class ActivityBetBulkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the same object as the public field
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bidTotal;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final CardView cvSpinner;

  /**
   * Declared as a plain EditText while the other entry fields are AppCompatEditText. The lookup in
   * bind casts to the declared type at the assignment, so the layout element must be assignable to
   * EditText or bind fails with a ClassCastException rather than a null check.
   */
  @NonNull
  public final EditText etBidAmount;

  @NonNull
  public final AppCompatEditText etDigitbasejodi;

  @NonNull
  public final AppCompatEditText etFamilyJodi;

  @NonNull
  public final AppCompatEditText etFamilyPanna;

  @NonNull
  public final AppCompatEditText etOneDigit;

  @NonNull
  public final AppCompatEditText etThreeDigit;

  @NonNull
  public final AppCompatEditText etTwoDigit;

  @NonNull
  public final AppCompatEditText etTwoDigitFamilyJodi;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final CardView layWallet;

  @NonNull
  public final LinearLayoutCompat llAllPanna;

  @NonNull
  public final CardView llBidAddData;

  @NonNull
  public final LinearLayoutCompat llOddEven;

  /**
   * Not found by ID: bind fills it with the root view itself, so this field can never be the one
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvSingleDigitBulkPoint;

  @NonNull
  public final Spinner spGameType;

  @NonNull
  public final TextView tittleLabel;

  @NonNull
  public final TextView tvAddBid;

  @NonNull
  public final AppCompatTextView tvAllDigit;

  @NonNull
  public final AppCompatTextView tvAllPanna;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDp;

  @NonNull
  public final AppCompatTextView tvEvenDigit;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final AppCompatTextView tvOddDigit;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final AppCompatTextView tvSp;

  @NonNull
  public final TextView tvSubmitBid;

  @NonNull
  public final AppCompatTextView tvTp;

  @NonNull
  public final TextView tvbid;

  /**
   * Stores the views exactly as bind passes them. The parameter order must match the argument
   * order at the call in bind, because many neighbouring parameters share a type, such as the run
   * of AppCompatEditText and TextView parameters; a swap would still compile but would wire the
   * wrong view to a field.
   */
  private ActivityBetBulkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull TextView bidTotal, @NonNull CardView bottomBar, @NonNull CardView cvSpinner,
      @NonNull EditText etBidAmount, @NonNull AppCompatEditText etDigitbasejodi,
      @NonNull AppCompatEditText etFamilyJodi, @NonNull AppCompatEditText etFamilyPanna,
      @NonNull AppCompatEditText etOneDigit, @NonNull AppCompatEditText etThreeDigit,
      @NonNull AppCompatEditText etTwoDigit, @NonNull AppCompatEditText etTwoDigitFamilyJodi,
      @NonNull TextView gameName, @NonNull LinearLayout header,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivWallet,
      @NonNull CardView layWallet, @NonNull LinearLayoutCompat llAllPanna,
      @NonNull CardView llBidAddData, @NonNull LinearLayoutCompat llOddEven,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvSingleDigitBulkPoint, @NonNull Spinner spGameType, @NonNull TextView tittleLabel, @NonNull TextView tvAddBid,
      @NonNull AppCompatTextView tvAllDigit, @NonNull AppCompatTextView tvAllPanna,
      @NonNull TextView tvAvailbleBalance, @NonNull TextView tvClose, @NonNull TextView tvCloseTime,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvDp,
      @NonNull AppCompatTextView tvEvenDigit, @NonNull TextView tvGameRate,
      @NonNull AppCompatTextView tvOddDigit, @NonNull TextView tvOpen, @NonNull TextView tvSession,
      @NonNull AppCompatTextView tvSp, @NonNull TextView tvSubmitBid,
      @NonNull AppCompatTextView tvTp, @NonNull TextView tvbid) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.bidTotal = bidTotal;
    this.bottomBar = bottomBar;
    this.cvSpinner = cvSpinner;
    this.etBidAmount = etBidAmount;
    this.etDigitbasejodi = etDigitbasejodi;
    this.etFamilyJodi = etFamilyJodi;
    this.etFamilyPanna = etFamilyPanna;
    this.etOneDigit = etOneDigit;
    this.etThreeDigit = etThreeDigit;
    this.etTwoDigit = etTwoDigit;
    this.etTwoDigitFamilyJodi = etTwoDigitFamilyJodi;
    this.gameName = gameName;
    this.header = header;
    this.headerContainer = headerContainer;
    this.ivWallet = ivWallet;
    this.layWallet = layWallet;
    this.llAllPanna = llAllPanna;
    this.llBidAddData = llBidAddData;
    this.llOddEven = llOddEven;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.rvSingleDigitBulkPoint = rvSingleDigitBulkPoint;
    this.spGameType = spGameType;
    this.tittleLabel = tittleLabel;
    this.tvAddBid = tvAddBid;
    this.tvAllDigit = tvAllDigit;
    this.tvAllPanna = tvAllPanna;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvClose = tvClose;
    this.tvCloseTime = tvCloseTime;
    this.tvDate = tvDate;
    this.tvDp = tvDp;
    this.tvEvenDigit = tvEvenDigit;
    this.tvGameRate = tvGameRate;
    this.tvOddDigit = tvOddDigit;
    this.tvOpen = tvOpen;
    this.tvSession = tvSession;
    this.tvSp = tvSp;
    this.tvSubmitBid = tvSubmitBid;
    this.tvTp = tvTp;
    this.tvbid = tvbid;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with a null parent LayoutInflater does not turn
   * the root element's layout_ attributes into layout params, so the returned root has none until
   * it is added to a container.
   */
  @NonNull
  public static ActivityBetBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added by hand when attachToParent is true.
   * This keeps the inflated layout root as the view bind receives, because LayoutInflater returns
   * the parent instead when it attaches. A non-null parent still lets the inflater build matching
   * layout params.
   */
  @NonNull
  public static ActivityBetBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bet_bulk, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required ID in turn and builds the binding only if all of them are found;
   * rootView must be a ConstraintLayout for the casts further down to succeed.
   */
  @NonNull
  public static ActivityBetBulkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its ID is then reported.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // exception, with id still holding the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves it naming the view that
      // was not found. For example, if backBt is found but bidTotal is not, the break after the
      // bidTotal lookup leaves id equal to R.id.bidTotal, and that is the name reported.
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bidTotal;
      TextView bidTotal = ViewBindings.findChildViewById(rootView, id);
      if (bidTotal == null) {
        break missingId;
      }

      // Resource IDs keep the layout's own spelling, such as bottom_bar, while the field uses
      // camel case; renaming an ID in the layout means changing the constant used here as well.
      id = R.id.bottom_bar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cvSpinner;
      CardView cvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinner == null) {
        break missingId;
      }

      id = R.id.etBidAmount;
      EditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidAmount == null) {
        break missingId;
      }

      id = R.id.et_digitbasejodi;
      AppCompatEditText etDigitbasejodi = ViewBindings.findChildViewById(rootView, id);
      if (etDigitbasejodi == null) {
        break missingId;
      }

      id = R.id.et_family_jodi;
      AppCompatEditText etFamilyJodi = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyJodi == null) {
        break missingId;
      }

      id = R.id.et_family_panna;
      AppCompatEditText etFamilyPanna = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyPanna == null) {
        break missingId;
      }

      id = R.id.et_one_digit;
      AppCompatEditText etOneDigit = ViewBindings.findChildViewById(rootView, id);
      if (etOneDigit == null) {
        break missingId;
      }

      id = R.id.et_three_digit;
      AppCompatEditText etThreeDigit = ViewBindings.findChildViewById(rootView, id);
      if (etThreeDigit == null) {
        break missingId;
      }

      id = R.id.et_two_digit;
      AppCompatEditText etTwoDigit = ViewBindings.findChildViewById(rootView, id);
      if (etTwoDigit == null) {
        break missingId;
      }

      id = R.id.et_two_digit_family_jodi;
      AppCompatEditText etTwoDigitFamilyJodi = ViewBindings.findChildViewById(rootView, id);
      if (etTwoDigitFamilyJodi == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layWallet;
      CardView layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.ll_all_panna;
      LinearLayoutCompat llAllPanna = ViewBindings.findChildViewById(rootView, id);
      if (llAllPanna == null) {
        break missingId;
      }

      id = R.id.ll_bid_add_data;
      CardView llBidAddData = ViewBindings.findChildViewById(rootView, id);
      if (llBidAddData == null) {
        break missingId;
      }

      id = R.id.ll_odd_even;
      LinearLayoutCompat llOddEven = ViewBindings.findChildViewById(rootView, id);
      if (llOddEven == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up by ID, so it needs no null check; the cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A second RecyclerView, found by its own ID; since both lists share a type, only the ID
      // decides which field each one lands in.
      id = R.id.rvSingleDigitBulkPoint;
      RecyclerView rvSingleDigitBulkPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleDigitBulkPoint == null) {
        break missingId;
      }

      id = R.id.spGameType;
      Spinner spGameType = ViewBindings.findChildViewById(rootView, id);
      if (spGameType == null) {
        break missingId;
      }

      id = R.id.tittleLabel;
      TextView tittleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tittleLabel == null) {
        break missingId;
      }

      id = R.id.tvAddBid;
      TextView tvAddBid = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBid == null) {
        break missingId;
      }

      id = R.id.tv_all_digit;
      AppCompatTextView tvAllDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDigit == null) {
        break missingId;
      }

      id = R.id.tv_all_panna;
      AppCompatTextView tvAllPanna = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPanna == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      AppCompatTextView tvDp = ViewBindings.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_even_digit;
      AppCompatTextView tvEvenDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenDigit == null) {
        break missingId;
      }

      id = R.id.tvGameRate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = R.id.tv_odd_digit;
      AppCompatTextView tvOddDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvOddDigit == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      AppCompatTextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvSubmitBid;
      TextView tvSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBid == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      AppCompatTextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tvbid;
      TextView tvbid = ViewBindings.findChildViewById(rootView, id);
      if (tvbid == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so each argument is non-null. rootView is cast
      // again for the root parameter and the same object is passed a second time as main.
      return new ActivityBetBulkBinding((ConstraintLayout) rootView, backBt, bidTotal, bottomBar,
          cvSpinner, etBidAmount, etDigitbasejodi, etFamilyJodi, etFamilyPanna, etOneDigit,
          etThreeDigit, etTwoDigit, etTwoDigitFamilyJodi, gameName, header, headerContainer,
          ivWallet, layWallet, llAllPanna, llBidAddData, llOddEven, main, nestedScrollView,
          recyclerview, rvSingleDigitBulkPoint, spGameType, tittleLabel, tvAddBid, tvAllDigit,
          tvAllPanna, tvAvailbleBalance, tvClose, tvCloseTime, tvDate, tvDp, tvEvenDigit,
          tvGameRate, tvOddDigit, tvOpen, tvSession, tvSp, tvSubmitBid, tvTp, tvbid);
    }
    // Reached only through a break. It converts the numeric ID left in id into its full
    // package:type/entry resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at binding
    // time rather than later, when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
