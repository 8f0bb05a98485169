/*
 * Binds the progress layout, a CardView root holding one ImageView, to typed fields. inflate
 * builds the layout and passes its root to bind. bind looks up the image by id and throws an
 * exception naming it if the image is absent.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView customLoadingImageView;

  private ProgressBinding(@NonNull CardView rootView,
      @NonNull ImageView customLoadingImageView) {
    this.rootView = rootView;
    this.customLoadingImageView = customLoadingImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; any attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.custom_loading_imageView;
      // The id is custom_loading_imageView while the field is customLoadingImageView, so a search
      // of the layout for the field name will not find this view.
      ImageView customLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingImageView == null) {
        break missingId;
      }

      // The CardView cast runs only after the image lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ProgressBinding((CardView) rootView, customLoadingImageView);
    }
    // Only one lookup can fail, so the message always names custom_loading_imageView in the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
