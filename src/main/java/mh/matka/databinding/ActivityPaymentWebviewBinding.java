/*
 * Inflates or wraps the activity_payment_webview layout and exposes its LinearLayout root, back
 * image, title TextView, toolbar and WebView as typed fields. The inflate overloads delegate to
 * bind, which finds the four children by ID in a fixed order and builds the instance, or throws
 * naming the first ID not found. No field aliases the root; use getRoot() for it.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  /**
   * The title is found under the ID titleText, whereas the more-game bindings use toolbarTitle, so
   * the two layouts are not interchangeable.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final WebView webView;

  private ActivityPaymentWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // A break skips the return and reaches the throw with id set to whichever lookup returned
    // null.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a differently typed root throws ClassCastException here.
      return new ActivityPaymentWebviewBinding((LinearLayout) rootView, backBt, titleText, toolbar,
          webView);
    }
    // For example, if backBt is found but titleText is not, id is R.id.titleText and the message
    // ends with ":id/titleText"; toolbar and webView are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
