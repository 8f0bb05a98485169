/*
 * Holds typed references to the views of the activity_deposite_fund layout: an amount EditText, a
 * set of TextViews named rs300 through rs20000 plus rsOther, an add-fund TextView, a balance text,
 * a scroll container and the toolbar. Either inflate overload produces the view tree and passes
 * its root to bind, which can also attach to a tree inflated elsewhere. bind checks the fifteen
 * child IDs in a fixed order and either returns a fully populated instance or throws naming the
 * first missing ID, so once construction succeeds every public field is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityDepositeFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView btAddFund;

  /**
   * Filled by bind with the root view itself rather than by an ID search, so it can never be the
   * missing view reported by bind.
   */
  @NonNull
  public final ConstraintLayout depositFundRoot;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView rs1000;

  @NonNull
  public final TextView rs10000;

  @NonNull
  public final TextView rs2000;

  @NonNull
  public final TextView rs20000;

  @NonNull
  public final TextView rs300;

  @NonNull
  public final TextView rs500;

  @NonNull
  public final TextView rs5000;

  @NonNull
  public final TextView rsOther;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView tvAvailbleBalance;

  private ActivityDepositeFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull TextView btAddFund, @NonNull ConstraintLayout depositFundRoot,
      @NonNull EditText etAmount, @NonNull TextView rs1000, @NonNull TextView rs10000,
      @NonNull TextView rs2000, @NonNull TextView rs20000, @NonNull TextView rs300,
      @NonNull TextView rs500, @NonNull TextView rs5000, @NonNull TextView rsOther,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView tvAvailbleBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btAddFund = btAddFund;
    this.depositFundRoot = depositFundRoot;
    this.etAmount = etAmount;
    this.rs1000 = rs1000;
    this.rs10000 = rs10000;
    this.rs2000 = rs2000;
    this.rs20000 = rs20000;
    this.rs300 = rs300;
    this.rs500 = rs500;
    this.rs5000 = rs5000;
    this.rsOther = rsOther;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvAvailbleBalance = tvAvailbleBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view by hand afterwards, so a non-null parent
   * still provides layout parameters; passing true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityDepositeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposite_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order written and stops at the first absent one; the root cast
   * happens only when constructing, so a root that is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityDepositeFundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btAddFund;
      TextView btAddFund = ViewBindings.findChildViewById(rootView, id);
      if (btAddFund == null) {
        break missingId;
      }

      // The root is reused as depositFundRoot, so this step needs no ID and cannot break out of
      // the block.
      ConstraintLayout depositFundRoot = (ConstraintLayout) rootView;

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The rs lookups run in string order of their names, so rs1000 and rs10000 are checked
      // before rs2000 and rs300; with rs2000 and rs300 both absent, rs2000 is the one reported.
      id = R.id.rs1000;
      TextView rs1000 = ViewBindings.findChildViewById(rootView, id);
      if (rs1000 == null) {
        break missingId;
      }

      id = R.id.rs10000;
      TextView rs10000 = ViewBindings.findChildViewById(rootView, id);
      if (rs10000 == null) {
        break missingId;
      }

      id = R.id.rs2000;
      TextView rs2000 = ViewBindings.findChildViewById(rootView, id);
      if (rs2000 == null) {
        break missingId;
      }

      id = R.id.rs20000;
      TextView rs20000 = ViewBindings.findChildViewById(rootView, id);
      if (rs20000 == null) {
        break missingId;
      }

      id = R.id.rs300;
      TextView rs300 = ViewBindings.findChildViewById(rootView, id);
      if (rs300 == null) {
        break missingId;
      }

      id = R.id.rs500;
      TextView rs500 = ViewBindings.findChildViewById(rootView, id);
      if (rs500 == null) {
        break missingId;
      }

      id = R.id.rs5000;
      TextView rs5000 = ViewBindings.findChildViewById(rootView, id);
      if (rs5000 == null) {
        break missingId;
      }

      id = R.id.rsOther;
      TextView rsOther = ViewBindings.findChildViewById(rootView, id);
      if (rsOther == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      // Eleven of these arguments are TextViews, so two swapped arguments would still compile yet
      // bind each field to the wrong view; the order must match the constructor's parameter list
      // exactly.
      return new ActivityDepositeFundBinding((ConstraintLayout) rootView, backBt, btAddFund,
          depositFundRoot, etAmount, rs1000, rs10000, rs2000, rs20000, rs300, rs500, rs5000, rsOther,
          scrollView, titleText, toolbar, tvAvailbleBalance);
    }
    // Converts the numeric ID held in id into its resource name in the form package:id/name, so
    // the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
