/*
 * Binds the views of the activity_galidisawar_bid layout to typed, final fields, so callers reach
 * each view without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and hand the resulting tree to bind, or they call bind directly on a
 * tree they already inflated. bind looks up every required child by its resource id in a fixed
 * order and builds the object only if all of them are found. The first one missing ends the search
 * with a NullPointerException naming that id. The instance holds nothing beyond these references,
 * and getRoot hands back the top ConstraintLayout, which is also exposed as main.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * checking each looked-up view is non-null, so no field of a returned binding holds null.
 */
public final class ActivityGalidisawarBidBinding implements ViewBinding {
  /**
   * Top of the inflated tree; returned by getRoot and the same object that is passed in as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bidTotal;

  @NonNull
  public final CardView bottomBar;

  /**
   * Typed as a plain EditText, while the other input fields are AppCompatEditText; the view the
   * layout places under this id must be of this type, otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText etBidAmount;

  @NonNull
  public final AppCompatEditText etDigitbasejodi;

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
   * Same object as rootView: bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvSingleDigitBulkPoint;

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
  public final AppCompatTextView tvSp;

  @NonNull
  public final TextView tvSubmitBid;

  @NonNull
  public final AppCompatTextView tvTp;

  @NonNull
  public final TextView tvbid;

  /**
   * Private and reached only through bind; it stores the references as given and checks nothing
   * itself. The argument order must match the parameter list exactly, since many parameters share
   * a type and a swapped pair would still compile.
   */
  private ActivityGalidisawarBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull TextView bidTotal, @NonNull CardView bottomBar,
      @NonNull EditText etBidAmount, @NonNull AppCompatEditText etDigitbasejodi,
      @NonNull AppCompatEditText etOneDigit, @NonNull AppCompatEditText etThreeDigit,
      @NonNull AppCompatEditText etTwoDigit, @NonNull AppCompatEditText etTwoDigitFamilyJodi,
      @NonNull TextView gameName, @NonNull LinearLayout header, @NonNull LinearLayout headerContainer,
      @NonNull ImageView ivWallet, @NonNull CardView layWallet, @NonNull LinearLayoutCompat llAllPanna,
      @NonNull CardView llBidAddData, @NonNull LinearLayoutCompat llOddEven,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvSingleDigitBulkPoint, @NonNull TextView tittleLabel,
      @NonNull TextView tvAddBid, @NonNull AppCompatTextView tvAllDigit,
      @NonNull AppCompatTextView tvAllPanna, @NonNull TextView tvAvailbleBalance,
      @NonNull TextView tvClose, @NonNull TextView tvCloseTime, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDp, @NonNull AppCompatTextView tvEvenDigit,
      @NonNull TextView tvGameRate, @NonNull AppCompatTextView tvOddDigit, @NonNull TextView tvOpen,
      @NonNull AppCompatTextView tvSp, @NonNull TextView tvSubmitBid, @NonNull AppCompatTextView tvTp,
      @NonNull TextView tvbid) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.bidTotal = bidTotal;
    this.bottomBar = bottomBar;
    this.etBidAmount = etBidAmount;
    this.etDigitbasejodi = etDigitbasejodi;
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
    this.recyclerview = recyclerview;
    this.rvSingleDigitBulkPoint = rvSingleDigitBulkPoint;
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
    this.tvSp = tvSp;
    this.tvSubmitBid = tvSubmitBid;
    this.tvTp = tvTp;
    this.tvbid = tvbid;
  }

  /**
   * Satisfies ViewBinding; the override narrows the return type to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalidisawarBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalidisawarBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets LayoutInflater build layout params for the root from it, and attaching is done
    // separately so the view handed to bind is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_galidisawar_bid, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGalidisawarBidBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.backBt;
      // findChildViewById is generic, so the type check happens at this assignment; a view of
      // another type under this id gives ClassCastException, not the missing-view error.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest in this order is reported.
      id = R.id.bidTotal;
      TextView bidTotal = ViewBindings.findChildViewById(rootView, id);
      if (bidTotal == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      // No lookup for the root: it is cast directly, so this step cannot break out. The cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout, and it runs
      // only after the seventeen lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rvSingleDigitBulkPoint;
      RecyclerView rvSingleDigitBulkPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleDigitBulkPoint == null) {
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

      // Reached only when all 36 lookups returned non-null; rootView is cast again for the root
      // field, giving the same object as main.
      return new ActivityGalidisawarBidBinding((ConstraintLayout) rootView, backBt, bidTotal,
          bottomBar, etBidAmount, etDigitbasejodi, etOneDigit, etThreeDigit, etTwoDigit,
          etTwoDigitFamilyJodi, gameName, header, headerContainer, ivWallet, layWallet, llAllPanna,
          llBidAddData, llOddEven, main, recyclerview, rvSingleDigitBulkPoint, tittleLabel,
          tvAddBid, tvAllDigit, tvAllPanna, tvAvailbleBalance, tvClose, tvCloseTime, tvDate, tvDp,
          tvEvenDigit, tvGameRate, tvOddDigit, tvOpen, tvSp, tvSubmitBid, tvTp, tvbid);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form that
    // Resources.getResourceName returns. For example, if every view up to tvCloseTime was found
    // but tvDate was not, id is R.id.tvDate and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: callers either get every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
