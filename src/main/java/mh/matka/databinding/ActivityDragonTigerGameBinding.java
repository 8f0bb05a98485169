/*
 * Holds typed references to the twenty child views of the activity_dragon_tiger_game layout, whose
 * root is a ScrollView. The children are bet buttons for dragon, tiger and tie, an image and text
 * for each side's card, an amount input with a chip row, deal, add-amount, history and wallet
 * buttons, status and result texts, a recent-results RecyclerView and the toolbar. Callers obtain
 * an instance from either inflate overload, which inflates the layout and forwards its root to
 * bind, or from bind directly on an existing tree. bind resolves the children by ID in
 * alphabetical order of field name and throws at the first absent one, so after a successful call
 * no public field is null.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityDragonTigerGameBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; unlike some layouts, no public field aliases the root here,
   * so getRoot is the only way to reach the scrolling container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addAmount;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText bidAmountInput;

  /**
   * Only the container is exposed; the individual chips inside it have no fields in this class, so
   * callers reach them through this layout's children.
   */
  @NonNull
  public final LinearLayout chipButtons;

  @NonNull
  public final Button dealButton;

  @NonNull
  public final Button dragonBetButton;

  @NonNull
  public final ImageView dragonCardImage;

  @NonNull
  public final TextView dragonCardText;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final TextView lastResultText;

  /**
   * The binding only locates this RecyclerView; nothing in this class sets an adapter or layout
   * manager, so the caller must do that before it shows any rows.
   */
  @NonNull
  public final RecyclerView recentResultsRecycler;

  @NonNull
  public final Button tieBetButton;

  @NonNull
  public final Button tigerBetButton;

  @NonNull
  public final ImageView tigerCardImage;

  @NonNull
  public final TextView tigerCardText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button walletButton;

  private ActivityDragonTigerGameBinding(@NonNull ScrollView rootView, @NonNull Button addAmount,
      @NonNull ImageView backBt, @NonNull TextView balanceText, @NonNull EditText bidAmountInput,
      @NonNull LinearLayout chipButtons, @NonNull Button dealButton, @NonNull Button dragonBetButton,
      @NonNull ImageView dragonCardImage, @NonNull TextView dragonCardText,
      @NonNull TextView gameStatusText, @NonNull Button historyButton,
      @NonNull TextView lastResultText, @NonNull RecyclerView recentResultsRecycler,
      @NonNull Button tieBetButton, @NonNull Button tigerBetButton, @NonNull ImageView tigerCardImage,
      @NonNull TextView tigerCardText, @NonNull LinearLayoutCompat toolbar,
      @NonNull TextView toolbarTitle, @NonNull Button walletButton) {
    this.rootView = rootView;
    this.addAmount = addAmount;
    this.backBt = backBt;
    this.balanceText = balanceText;
    this.bidAmountInput = bidAmountInput;
    this.chipButtons = chipButtons;
    this.dealButton = dealButton;
    this.dragonBetButton = dragonBetButton;
    this.dragonCardImage = dragonCardImage;
    this.dragonCardText = dragonCardText;
    this.gameStatusText = gameStatusText;
    this.historyButton = historyButton;
    this.lastResultText = lastResultText;
    this.recentResultsRecycler = recentResultsRecycler;
    this.tieBetButton = tieBetButton;
    this.tigerBetButton = tigerBetButton;
    this.tigerCardImage = tigerCardImage;
    this.tigerCardText = tigerCardText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragonTigerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand, so a supplied parent still
   * contributes layout parameters to the inflated ScrollView; attachToParent true with a null
   * parent fails in addView with a NullPointerException.
   */
  @NonNull
  public static ActivityDragonTigerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dragon_tiger_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twenty lookups run before the root is cast, so a root that is not a ScrollView but has
   * every child present fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityDragonTigerGameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    // Each step writes id before its lookup, so whichever lookup returns null leaves its own ID in
    // id when the block is left.
    missingId: {
      id = R.id.addAmount;
      Button addAmount = ViewBindings.findChildViewById(rootView, id);
      if (addAmount == null) {
        break missingId;
      }

      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bidAmountInput;
      EditText bidAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountInput == null) {
        break missingId;
      }

      id = R.id.chipButtons;
      LinearLayout chipButtons = ViewBindings.findChildViewById(rootView, id);
      if (chipButtons == null) {
        break missingId;
      }

      id = R.id.dealButton;
      Button dealButton = ViewBindings.findChildViewById(rootView, id);
      if (dealButton == null) {
        break missingId;
      }

      id = R.id.dragonBetButton;
      Button dragonBetButton = ViewBindings.findChildViewById(rootView, id);
      if (dragonBetButton == null) {
        break missingId;
      }

      id = R.id.dragonCardImage;
      ImageView dragonCardImage = ViewBindings.findChildViewById(rootView, id);
      if (dragonCardImage == null) {
        break missingId;
      }

      id = R.id.dragonCardText;
      TextView dragonCardText = ViewBindings.findChildViewById(rootView, id);
      if (dragonCardText == null) {
        break missingId;
      }

      id = R.id.gameStatusText;
      TextView gameStatusText = ViewBindings.findChildViewById(rootView, id);
      if (gameStatusText == null) {
        break missingId;
      }

      id = R.id.historyButton;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.lastResultText;
      TextView lastResultText = ViewBindings.findChildViewById(rootView, id);
      if (lastResultText == null) {
        break missingId;
      }

      id = R.id.recentResultsRecycler;
      RecyclerView recentResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentResultsRecycler == null) {
        break missingId;
      }

      id = R.id.tieBetButton;
      Button tieBetButton = ViewBindings.findChildViewById(rootView, id);
      if (tieBetButton == null) {
        break missingId;
      }

      id = R.id.tigerBetButton;
      Button tigerBetButton = ViewBindings.findChildViewById(rootView, id);
      if (tigerBetButton == null) {
        break missingId;
      }

      id = R.id.tigerCardImage;
      ImageView tigerCardImage = ViewBindings.findChildViewById(rootView, id);
      if (tigerCardImage == null) {
        break missingId;
      }

      id = R.id.tigerCardText;
      TextView tigerCardText = ViewBindings.findChildViewById(rootView, id);
      if (tigerCardText == null) {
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

      id = R.id.walletButton;
      Button walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical parameter order; several share the Button,
      // TextView or ImageView type, so a swap would compile and wire, for example, the tie button
      // into the tiger field.
      return new ActivityDragonTigerGameBinding((ScrollView) rootView, addAmount, backBt,
          balanceText, bidAmountInput, chipButtons, dealButton, dragonBetButton, dragonCardImage,
          dragonCardText, gameStatusText, historyButton, lastResultText, recentResultsRecycler,
          tieBetButton, tigerBetButton, tigerCardImage, tigerCardText, toolbar, toolbarTitle,
          walletButton);
    }
    // With dealButton absent, the five earlier lookups succeed, the sixth breaks out, and this
    // line turns dealButton's ID into a name of the form package:id/dealButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
