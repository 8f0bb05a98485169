package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ItemDigitBulkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDigitBulk;

  private ItemDigitBulkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDigitBulk) {
    this.rootView = rootView;
    this.tvDigitBulk = tvDigitBulk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and the parent only
    // supplies layout params. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitBulkBinding bind(@NonNull View rootView) {
    int id = R.id.tv_digit_bulk;
    AppCompatTextView tvDigitBulk = ViewBindings.findChildViewById(rootView, id);
    if (tvDigitBulk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
    // the child lookup has succeeded.
    return new ItemDigitBulkBinding((ConstraintLayout) rootView, tvDigitBulk);
  }
}
