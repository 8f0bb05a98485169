/*
 * Binds the collapsing_content layout, whose LinearLayout root has no bound children, so bind only
 * checks the root for null and casts it.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mh.matka.R;

public final class CollapsingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout collapsingContent;

  private CollapsingContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsingContent) {
    this.rootView = rootView;
    this.collapsingContent = collapsingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingContentBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root, so this explicit check is what
    // rejects null; the @NonNull annotation alone does not stop it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout collapsingContent = (LinearLayout) rootView;

    return new CollapsingContentBinding((LinearLayout) rootView, collapsingContent);
  }
}
