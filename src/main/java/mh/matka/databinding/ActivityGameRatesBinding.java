/*
 * Maps the activity_game_rates layout to typed fields, with a RelativeLayout as its root. inflate
 * creates the view tree, optionally adds it to a parent, and hands the root to bind. bind resolves
 * each required child by id in a fixed order and builds the object only when all are found,
 * reporting the first missing one otherwise. The root appears twice, through getRoot and as the
 * gameRateRoot field.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityGameRatesBinding implements ViewBinding {
    /**
     * The root of the layout; gameRateRoot points to the same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final RelativeLayout gameRateRoot;

    @NonNull
    public final TextView labelWinRatio;

    @NonNull
    public final LinearLayout rateHolder;

    @NonNull
    public final LinearLayoutCompat toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityGameRatesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBt,
            @NonNull RelativeLayout gameRateRoot, @NonNull TextView labelWinRatio,
            @NonNull LinearLayout rateHolder, @NonNull LinearLayoutCompat toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backBt = backBt;
        this.gameRateRoot = gameRateRoot;
        this.labelWinRatio = labelWinRatio;
        this.rateHolder = rateHolder;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below attaches only when asked, so bind
        // works on the root in both cases.
        View root = inflater.inflate(R.layout.activity_game_rates, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameRatesBinding bind(@NonNull View rootView) {
        // Set before every lookup so that the error path knows which id was not found.
        int id;
        missingId: {
            id = R.id.backBt;
            ImageView backBt = ViewBindings.findChildViewById(rootView, id);
            if (backBt == null) {
                break missingId;
            }

            // gameRateRoot is the root view cast, not a child lookup; a root of another type
            // throws ClassCastException.
            RelativeLayout gameRateRoot = (RelativeLayout) rootView;

            id = R.id.labelWinRatio;
            TextView labelWinRatio = ViewBindings.findChildViewById(rootView, id);
            if (labelWinRatio == null) {
                break missingId;
            }

            id = R.id.rateHolder;
            LinearLayout rateHolder = ViewBindings.findChildViewById(rootView, id);
            if (rateHolder == null) {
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

            return new ActivityGameRatesBinding((RelativeLayout) rootView, backBt, gameRateRoot,
                    labelWinRatio, rateHolder, toolbar, toolbarTitle);
        }
        // Only a failed lookup leads here; the resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
