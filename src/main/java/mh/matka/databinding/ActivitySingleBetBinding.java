/*
 * Holds typed references to the views of the activity_single_bet layout: text fields, spinners,
 * cards, a RecyclerView and labels. Callers use one of the inflate overloads or hand an existing
 * tree to bind. Bind searches the root's descendants by id in a fixed order and builds the holder
 * only when every lookup succeeds; otherwise it throws with the name of the first absent id. The
 * root must be a ConstraintLayout, and it appears twice in the holder: as the private root
 * returned by getRoot and as the public main field. Every field is final and assigned once in the
 * private constructor.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivitySingleBetBinding implements ViewBinding {
  /**
   * Same object as main. Bind supplies it by casting the view it was given, so a layout whose top
   * element is not a ConstraintLayout fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteSingleDigit;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bidTotal;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final CardView cvSpinner;

  @NonNull
  public final CardView cvViewBisShow;

  @NonNull
  public final EditText etBidAmount;

  @NonNull
  public final AppCompatEditText etCloseDigit;

  @NonNull
  public final AppCompatEditText etOpenDigit;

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
  public final CardView layoutCycleJodi;

  @NonNull
  public final CardView layoutFullSangam;

  @NonNull
  public final CardView layoutSingle;

  /**
   * Not found by a lookup but taken from the root itself, so main and getRoot() return one and the
   * same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spClosePanaFullSangam;

  @NonNull
  public final Spinner spGameType;

  @NonNull
  public final Spinner spOpenPanaFullSangam;

  @NonNull
  public final TextView titleClosePana;

  @NonNull
  public final TextView titleOpenPana;

  @NonNull
  public final TextView tittleLabel;

  @NonNull
  public final TextView tvAddBid;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSubmitBid;

  @NonNull
  public final TextView tvbid;

  @NonNull
  public final TextView tvhint;

  /**
   * Parameters are positional and many share a type (many TextViews, three Spinners, several
   * CardViews). A swapped argument here or in bind still compiles and quietly puts the wrong view
   * in a field.
   */
  private ActivitySingleBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autocompleteSingleDigit, @NonNull ImageView backBt,
      @NonNull TextView bidTotal, @NonNull CardView bottomBar, @NonNull CardView cvSpinner,
      @NonNull CardView cvViewBisShow, @NonNull EditText etBidAmount,
      @NonNull AppCompatEditText etCloseDigit, @NonNull AppCompatEditText etOpenDigit,
      @NonNull TextView gameName, @NonNull LinearLayout header,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivWallet,
      @NonNull CardView layWallet, @NonNull CardView layoutCycleJodi,
      @NonNull CardView layoutFullSangam, @NonNull CardView layoutSingle,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull Spinner spClosePanaFullSangam, @NonNull Spinner spGameType,
      @NonNull Spinner spOpenPanaFullSangam, @NonNull TextView titleClosePana,
      @NonNull TextView titleOpenPana, @NonNull TextView tittleLabel, @NonNull TextView tvAddBid,
      @NonNull TextView tvAvailbleBalance, @NonNull TextView tvClose,
      @NonNull TextView tvCloseTime, @NonNull TextView tvDate, @NonNull TextView tvGameRate,
      @NonNull TextView tvOpen, @NonNull TextView tvSession, @NonNull TextView tvSubmitBid,
      @NonNull TextView tvbid, @NonNull TextView tvhint) {
    this.rootView = rootView;
    this.autocompleteSingleDigit = autocompleteSingleDigit;
    this.backBt = backBt;
    this.bidTotal = bidTotal;
    this.bottomBar = bottomBar;
    this.cvSpinner = cvSpinner;
    this.cvViewBisShow = cvViewBisShow;
    this.etBidAmount = etBidAmount;
    this.etCloseDigit = etCloseDigit;
    this.etOpenDigit = etOpenDigit;
    this.gameName = gameName;
    this.header = header;
    this.headerContainer = headerContainer;
    this.ivWallet = ivWallet;
    this.layWallet = layWallet;
    this.layoutCycleJodi = layoutCycleJodi;
    this.layoutFullSangam = layoutFullSangam;
    this.layoutSingle = layoutSingle;
    this.main = main;
    this.recyclerview = recyclerview;
    this.spClosePanaFullSangam = spClosePanaFullSangam;
    this.spGameType = spGameType;
    this.spOpenPanaFullSangam = spOpenPanaFullSangam;
    this.titleClosePana = titleClosePana;
    this.titleOpenPana = titleOpenPana;
    this.tittleLabel = tittleLabel;
    this.tvAddBid = tvAddBid;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvClose = tvClose;
    this.tvCloseTime = tvCloseTime;
    this.tvDate = tvDate;
    this.tvGameRate = tvGameRate;
    this.tvOpen = tvOpen;
    this.tvSession = tvSession;
    this.tvSubmitBid = tvSubmitBid;
    this.tvbid = tvbid;
    this.tvhint = tvhint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's root instead of
    // the parent, while parent still supplies layout params. The manual addView that follows needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleBetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the lookups decides which id the exception names. For example, if both
    // etBidAmount and tvhint are absent, the message names etBidAmount; once that is restored, the
    // next bind reports tvhint.
    missingId: {
      id = R.id.autocompleteSingleDigit;
      AutoCompleteTextView autocompleteSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSingleDigit == null) {
        break missingId;
      }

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

      // Layout ids with underscores map to camel-case fields, for example bottom_bar to bottomBar
      // and cv_view_bis_show to cvViewBisShow. The R.id name used here must match the layout's
      // spelling, not the field's.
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

      id = R.id.cv_view_bis_show;
      CardView cvViewBisShow = ViewBindings.findChildViewById(rootView, id);
      if (cvViewBisShow == null) {
        break missingId;
      }

      id = R.id.etBidAmount;
      EditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidAmount == null) {
        break missingId;
      }

      // The two digit fields are typed as AppCompatEditText, while etBidAmount is a plain
      // EditText. The element in the layout must be compatible with the type each lookup is
      // assigned to, or the assignment fails at run time with ClassCastException instead of
      // reaching the null check.
      id = R.id.et_close_digit;
      AppCompatEditText etCloseDigit = ViewBindings.findChildViewById(rootView, id);
      if (etCloseDigit == null) {
        break missingId;
      }

      id = R.id.et_open_digit;
      AppCompatEditText etOpenDigit = ViewBindings.findChildViewById(rootView, id);
      if (etOpenDigit == null) {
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

      id = R.id.layoutCycleJodi;
      CardView layoutCycleJodi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycleJodi == null) {
        break missingId;
      }

      id = R.id.layoutFullSangam;
      CardView layoutFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullSangam == null) {
        break missingId;
      }

      id = R.id.layoutSingle;
      CardView layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }

      // The root is used directly because the lookups search descendants of rootView. It cannot be
      // null, so there is no check, and id is left unchanged, so a later failure still reports the
      // right name.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spClosePanaFullSangam;
      Spinner spClosePanaFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (spClosePanaFullSangam == null) {
        break missingId;
      }

      id = R.id.spGameType;
      Spinner spGameType = ViewBindings.findChildViewById(rootView, id);
      if (spGameType == null) {
        break missingId;
      }

      id = R.id.spOpenPanaFullSangam;
      Spinner spOpenPanaFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (spOpenPanaFullSangam == null) {
        break missingId;
      }

      id = R.id.titleClosePana;
      TextView titleClosePana = ViewBindings.findChildViewById(rootView, id);
      if (titleClosePana == null) {
        break missingId;
      }

      id = R.id.titleOpenPana;
      TextView titleOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (titleOpenPana == null) {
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

      id = R.id.tvGameRate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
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

      id = R.id.tvSubmitBid;
      TextView tvSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBid == null) {
        break missingId;
      }

      id = R.id.tvbid;
      TextView tvbid = ViewBindings.findChildViewById(rootView, id);
      if (tvbid == null) {
        break missingId;
      }

      id = R.id.tvhint;
      TextView tvhint = ViewBindings.findChildViewById(rootView, id);
      if (tvhint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root is cast again here for
      // the rootView parameter even though main already holds the same object.
      return new ActivitySingleBetBinding((ConstraintLayout) rootView, autocompleteSingleDigit,
          backBt, bidTotal, bottomBar, cvSpinner, cvViewBisShow, etBidAmount, etCloseDigit,
          etOpenDigit, gameName, header, headerContainer, ivWallet, layWallet, layoutCycleJodi,
          layoutFullSangam, layoutSingle, main, recyclerview, spClosePanaFullSangam, spGameType,
          spOpenPanaFullSangam, titleClosePana, titleOpenPana, tittleLabel, tvAddBid,
          tvAvailbleBalance, tvClose, tvCloseTime, tvDate, tvGameRate, tvOpen, tvSession,
          tvSubmitBid, tvbid, tvhint);
    }
    // getResourceName gives package:id/entry for the id held at the break. For example, an absent
    // tvSession gives a name ending in id/tv_session, which is the layout's spelling rather than
    // the field's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
