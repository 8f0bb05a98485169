package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class LayoutCollapsingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than finding it among the
   * root's children.
   */
  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final TextView title;

  private LayoutCollapsingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToolbar, @NonNull ImageView navDrawer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.navDrawer = navDrawer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the header root is returned. When attachToParent is true it is
    // added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.layout_collapsing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException here rather
      // than the missing-view exception.
      RelativeLayout customToolbar = (RelativeLayout) rootView;

      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCollapsingHeaderBinding((RelativeLayout) rootView, customToolbar, navDrawer,
          title);
    }
    // getResourceName gives the id's package:type/name form, for example a name ending in id/title
    // when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
