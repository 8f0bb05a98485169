package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class MPinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mpinEditText;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout mpinLayout;

  @NonNull
  public final Button submitMpinBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextForgot;

  private MPinDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText mpinEditText,
      @NonNull LinearLayout mpinLayout, @NonNull Button submitMpinBtn,
      @NonNull TextView titleText, @NonNull TextView titleTextForgot) {
    this.rootView = rootView;
    this.mpinEditText = mpinEditText;
    this.mpinLayout = mpinLayout;
    this.submitMpinBtn = submitMpinBtn;
    this.titleText = titleText;
    this.titleTextForgot = titleTextForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned. If attachToParent is true the root is added
    // to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.m_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPinDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.mpinEditText;
      EditText mpinEditText = ViewBindings.findChildViewById(rootView, id);
      if (mpinEditText == null) {
        break missingId;
      }

      // This cast comes after the mpinEditText lookup, so a missing mpinEditText is reported
      // before a wrong root type is noticed. The cast leaves id unchanged.
      LinearLayout mpinLayout = (LinearLayout) rootView;

      id = R.id.submitMpinBtn;
      Button submitMpinBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMpinBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // When titleText and titleTextForgot are both absent, titleText is reported, because id only
      // moves on to the next lookup once a view is found.
      id = R.id.titleTextForgot;
      TextView titleTextForgot = ViewBindings.findChildViewById(rootView, id);
      if (titleTextForgot == null) {
        break missingId;
      }

      return new MPinDialogBinding((LinearLayout) rootView, mpinEditText, mpinLayout, submitMpinBtn,
          titleText, titleTextForgot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
