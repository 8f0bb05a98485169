/*
 * Holds typed references to the views of the activity_withdraw_fund layout: a back ImageView, four
 * EditTexts, a Spinner, several TextViews, a toolbar LinearLayout and a WebView. Both inflate
 * overloads end in bind, which finds each required child by id in declaration order. It returns
 * the holder only when none is missing, and otherwise throws a NullPointerException naming the
 * first absent id. The NestedScrollView root is exposed both by getRoot and by the withdrawRoot
 * field.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWithdrawFundBinding implements ViewBinding {
  /**
   * Returned by getRoot; withdrawRoot refers to this same NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etGPay;

  @NonNull
  public final EditText etPhonePay;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final Spinner paymentTypeSp;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvrequestWithdraw;

  @NonNull
  public final WebView webView;

  @NonNull
  public final NestedScrollView withdrawRoot;

  /**
   * Private, so the only way to get an instance is bind, after each child lookup has succeeded.
   */
  private ActivityWithdrawFundBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backBt,
      @NonNull EditText etAmount, @NonNull EditText etGPay, @NonNull EditText etPhonePay,
      @NonNull EditText etSource, @NonNull Spinner paymentTypeSp, @NonNull TextView title,
      @NonNull LinearLayout toolbar, @NonNull TextView tvAvailbleBalance,
      @NonNull TextView tvrequestWithdraw, @NonNull WebView webView,
      @NonNull NestedScrollView withdrawRoot) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.etAmount = etAmount;
    this.etGPay = etGPay;
    this.etPhonePay = etPhonePay;
    this.etSource = etSource;
    this.paymentTypeSp = paymentTypeSp;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvrequestWithdraw = tvrequestWithdraw;
    this.webView = webView;
    this.withdrawRoot = withdrawRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Parentless variant: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attaching is done separately by addView so
    // that bind still receives the bare root.
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFundBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. For example, if all earlier views exist but webView
    // does not, id is left as R.id.webView when the block breaks.
    int id;
    // Every break leaves this block for the throw below; only a complete set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etGPay;
      EditText etGPay = ViewBindings.findChildViewById(rootView, id);
      if (etGPay == null) {
        break missingId;
      }

      id = R.id.etPhonePay;
      EditText etPhonePay = ViewBindings.findChildViewById(rootView, id);
      if (etPhonePay == null) {
        break missingId;
      }

      id = R.id.etSource;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.paymentTypeSp;
      Spinner paymentTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeSp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      id = R.id.tvrequestWithdraw;
      TextView tvrequestWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvrequestWithdraw == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself, taken by a cast with no lookup; this throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      NestedScrollView withdrawRoot = (NestedScrollView) rootView;

      return new ActivityWithdrawFundBinding((NestedScrollView) rootView, backBt, etAmount, etGPay,
          etPhonePay, etSource, paymentTypeSp, title, toolbar, tvAvailbleBalance, tvrequestWithdraw,
          webView, withdrawRoot);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
