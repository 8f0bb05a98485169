/*
 * Binds the row_played layout, a LinearLayout root, to seventeen typed fields: ten TextViews and
 * seven LinearLayouts. bind looks up every child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException with that id's resource name. Only when all
 * seventeen are found are the root cast and the binding built. inflate creates the layout and
 * always ends by calling bind.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class RowPlayedBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final TextView closeDigit;

  @NonNull
  public final TextView closePana;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final LinearLayout layClosePana;

  @NonNull
  public final LinearLayout layDigits;

  @NonNull
  public final LinearLayout layOpenDigit;

  @NonNull
  public final LinearLayout layOpenPana;

  @NonNull
  public final LinearLayout layoutCloseDigit;

  @NonNull
  public final LinearLayout layoutPana;

  @NonNull
  public final TextView openDigit;

  @NonNull
  public final TextView openPana;

  /**
   * A TextView, distinct from tvSession below, which the code types as a LinearLayout.
   */
  @NonNull
  public final TextView session;

  @NonNull
  public final TextView tranDate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as LinearLayout, so the view carrying tv_session must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSession;

  /**
   * Private, so instances exist only after bind has found every one of the seventeen children.
   */
  private RowPlayedBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAmount,
      @NonNull TextView closeDigit, @NonNull TextView closePana, @NonNull TextView gameName,
      @NonNull TextView gameType, @NonNull LinearLayout layClosePana,
      @NonNull LinearLayout layDigits, @NonNull LinearLayout layOpenDigit,
      @NonNull LinearLayout layOpenPana, @NonNull LinearLayout layoutCloseDigit,
      @NonNull LinearLayout layoutPana, @NonNull TextView openDigit, @NonNull TextView openPana,
      @NonNull TextView session, @NonNull TextView tranDate, @NonNull TextView tvName,
      @NonNull LinearLayout tvSession) {
    this.rootView = rootView;
    this.bidAmount = bidAmount;
    this.closeDigit = closeDigit;
    this.closePana = closePana;
    this.gameName = gameName;
    this.gameType = gameType;
    this.layClosePana = layClosePana;
    this.layDigits = layDigits;
    this.layOpenDigit = layOpenDigit;
    this.layOpenPana = layOpenPana;
    this.layoutCloseDigit = layoutCloseDigit;
    this.layoutPana = layoutPana;
    this.openDigit = openDigit;
    this.openPana = openPana;
    this.session = session;
    this.tranDate = tranDate;
    this.tvName = tvName;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the detached root. When attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing child, bind can throw ClassCastException when a
   * found view, or the root, is not the type its field declares.
   */
  @NonNull
  public static RowPlayedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.bidAmount;
      // A null result means no view with R.id.bidAmount is under the root; the break skips the
      // remaining sixteen lookups, and id keeps this value for the message.
      TextView bidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmount == null) {
        break missingId;
      }

      // The id here is close_digit while the field is closeDigit, so searching the layout for the
      // field name will not find it; open_digit, tv_name and tv_session below differ the same way.
      id = R.id.close_digit;
      TextView closeDigit = ViewBindings.findChildViewById(rootView, id);
      if (closeDigit == null) {
        break missingId;
      }

      id = R.id.closePana;
      TextView closePana = ViewBindings.findChildViewById(rootView, id);
      if (closePana == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameType;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.layClosePana;
      // The result goes into a LinearLayout variable, so a view with this id of any other type
      // throws ClassCastException at this assignment instead of returning null.
      LinearLayout layClosePana = ViewBindings.findChildViewById(rootView, id);
      if (layClosePana == null) {
        break missingId;
      }

      id = R.id.layDigits;
      LinearLayout layDigits = ViewBindings.findChildViewById(rootView, id);
      if (layDigits == null) {
        break missingId;
      }

      id = R.id.layOpenDigit;
      LinearLayout layOpenDigit = ViewBindings.findChildViewById(rootView, id);
      if (layOpenDigit == null) {
        break missingId;
      }

      id = R.id.layOpenPana;
      LinearLayout layOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (layOpenPana == null) {
        break missingId;
      }

      id = R.id.layoutCloseDigit;
      LinearLayout layoutCloseDigit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseDigit == null) {
        break missingId;
      }

      id = R.id.layoutPana;
      LinearLayout layoutPana = ViewBindings.findChildViewById(rootView, id);
      if (layoutPana == null) {
        break missingId;
      }

      id = R.id.open_digit;
      TextView openDigit = ViewBindings.findChildViewById(rootView, id);
      if (openDigit == null) {
        break missingId;
      }

      id = R.id.openPana;
      TextView openPana = ViewBindings.findChildViewById(rootView, id);
      if (openPana == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      // This lookup comes late in the order, so if it fails after earlier ones succeeded, the
      // message names tranDate.
      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup; it is also the only one under a tv_ id whose field is a LinearLayout, so
      // a TextView here fails the cast.
      id = R.id.tv_session;
      LinearLayout tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // All seventeen children are non-null here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RowPlayedBinding((LinearLayout) rootView, bidAmount, closeDigit, closePana,
          gameName, gameType, layClosePana, layDigits, layOpenDigit, layOpenPana, layoutCloseDigit,
          layoutPana, openDigit, openPana, session, tranDate, tvName, tvSession);
    }
    // Example: if layDigits and openPana are both missing, the break at layDigits fires first, so
    // only layDigits is named.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
