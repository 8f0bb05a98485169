package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ItemLanguageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind takes the root itself for this field instead of searching
   * for a child.
   */
  @NonNull
  public final CardView languageCard;

  @NonNull
  public final TextView languageText;

  private ItemLanguageCardBinding(@NonNull CardView rootView, @NonNull CardView languageCard,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageCard = languageCard;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card root is returned. attachToParent true adds it to parent,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_language_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageCardBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException before languageText is checked.
    CardView languageCard = (CardView) rootView;

    int id = R.id.languageText;
    TextView languageText = ViewBindings.findChildViewById(rootView, id);
    if (languageText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new ItemLanguageCardBinding((CardView) rootView, languageCard, languageText);
  }
}
