/*
 * Holds typed references to the views of the activity_galidisawar_chart layout. inflate builds the
 * view tree from that layout and passes its root to bind, which looks up each required child by id
 * and hands them all to the private constructor. The root is a ConstraintLayout and is exposed
 * both through getRoot and as the main field. Callers read the public fields once the object
 * exists; it keeps no other state.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityGalidisawarChartBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; the main field refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayoutCompat toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityGalidisawarChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBt, @NonNull LinearLayout header,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
            @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backBt = backBt;
        this.header = header;
        this.main = main;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalidisawarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalidisawarChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose, so the inflater only uses parent to build layout parameters;
        // attaching happens separately below, and bind always sees the same standalone root.
        View root = inflater.inflate(R.layout.activity_galidisawar_chart, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalidisawarChartBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that could not be
        // found.
        int id;
        missingId: {
            id = R.id.backBt;
            ImageView backBt = ViewBindings.findChildViewById(rootView, id);
            if (backBt == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // main needs no lookup because it is the root itself; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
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

            return new ActivityGalidisawarChartBinding((ConstraintLayout) rootView, backBt, header,
                    main, recyclerview, toolbar, toolbarTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
