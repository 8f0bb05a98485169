/*
 * Inflates or wraps the activity_more_game_play layout and exposes its root, back image, toolbar,
 * toolbar title and WebView as typed fields. The inflate overloads delegate to bind, which
 * resolves the four children by ID in order and constructs the instance, or throws with the name
 * of the first ID not found. There is no main alias here; the root is reachable only through
 * getRoot().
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

public final class ActivityMoreGamePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private ActivityMoreGamePlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must place getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, otherwise the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreGamePlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // A break exits to the throw while id holds the failed lookup's ID; a full pass reaches the
    // return inside the block.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root has another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMoreGamePlayBinding((LinearLayout) rootView, backBt, toolbar, toolbarTitle,
          webView);
    }
    // For example, with backBt, toolbar and toolbarTitle present but no webView child, id is
    // R.id.webView and the message ends with ":id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
