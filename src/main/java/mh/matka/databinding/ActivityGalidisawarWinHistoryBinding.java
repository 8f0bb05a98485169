/*
 * Gives typed access to the views of the activity_galidisawar_win_history layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * finds each of ten required children by id before calling the private constructor. The root view
 * fills both rootView and rootLayout. If any child is absent, bind raises an exception naming it
 * instead of returning a partly filled binding, so every public field of a returned object is
 * non-null.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityGalidisawarWinHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot; rootLayout holds the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final Button btFilter;

    @NonNull
    public final TextView fromDate;

    /**
     * ivCalander and ivCalander1 are separate RelativeLayouts, each looked up on its own, and both
     * must exist for bind to succeed.
     */
    @NonNull
    public final RelativeLayout ivCalander;

    @NonNull
    public final RelativeLayout ivCalander1;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView toDate;

    @NonNull
    public final LinearLayout toolbarLayout;

    private ActivityGalidisawarWinHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBt, @NonNull Button btFilter, @NonNull TextView fromDate,
            @NonNull RelativeLayout ivCalander, @NonNull RelativeLayout ivCalander1,
            @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTv,
            @NonNull TextView toDate, @NonNull LinearLayout toolbarLayout) {
        this.rootView = rootView;
        this.backBt = backBt;
        this.btFilter = btFilter;
        this.fromDate = fromDate;
        this.ivCalander = ivCalander;
        this.ivCalander1 = ivCalander1;
        this.ll = ll;
        this.recyclerview = recyclerview;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.toDate = toDate;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalidisawarWinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalidisawarWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent, when given, only shapes the
        // layout parameters of the new root.
        View root = inflater.inflate(R.layout.activity_galidisawar_win_history, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalidisawarWinHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which the error path uses after a break.
        int id;
        // Views are checked in the order written, and the first absent one ends the block: if
        // btFilter and toDate were both absent, the message would name btFilter, because it is
        // checked first.
        missingId: {
            id = R.id.backBt;
            ImageView backBt = ViewBindings.findChildViewById(rootView, id);
            if (backBt == null) {
                break missingId;
            }

            id = R.id.btFilter;
            Button btFilter = ViewBindings.findChildViewById(rootView, id);
            if (btFilter == null) {
                break missingId;
            }

            id = R.id.fromDate;
            TextView fromDate = ViewBindings.findChildViewById(rootView, id);
            if (fromDate == null) {
                break missingId;
            }

            id = R.id.ivCalander;
            RelativeLayout ivCalander = ViewBindings.findChildViewById(rootView, id);
            if (ivCalander == null) {
                break missingId;
            }

            id = R.id.ivCalander1;
            RelativeLayout ivCalander1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCalander1 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // rootLayout comes from the root itself rather than a search; if the root is not a
            // ConstraintLayout this cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toDate;
            TextView toDate = ViewBindings.findChildViewById(rootView, id);
            if (toDate == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // Reached only after all ten lookups have returned a view, so no field of the new
            // object is null.
            return new ActivityGalidisawarWinHistoryBinding((ConstraintLayout) rootView, backBt,
                    btFilter, fromDate, ivCalander, ivCalander1, ll, recyclerview, rootLayout,
                    titleTv, toDate, toolbarLayout);
        }
        // getResourceName gives the readable name of the id left by the failed lookup, and the
        // NullPointerException reports it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
