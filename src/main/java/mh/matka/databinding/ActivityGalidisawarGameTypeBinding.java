/*
 * Binds the activity_galidisawar_game_type layout to typed fields, with a LinearLayoutCompat as
 * its root. Either inflate overload inflates the layout and delegates to bind, which checks the
 * required children in a fixed order and builds the object only when every one is present. The
 * root view serves as getRoot and also fills the main field, so both always point to the same
 * view. Apart from these final references the class holds nothing, and every field is set once in
 * the constructor.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityGalidisawarGameTypeBinding implements ViewBinding {
    /**
     * The same view as main; kept separately so getRoot can return it with its exact type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final ImageView jodiDigit;

    @NonNull
    public final ImageView leftDigit;

    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final ImageView rightDigit;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityGalidisawarGameTypeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backBt, @NonNull ImageView jodiDigit, @NonNull ImageView leftDigit,
            @NonNull LinearLayoutCompat main, @NonNull ImageView rightDigit,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backBt = backBt;
        this.jodiDigit = jodiDigit;
        this.leftDigit = leftDigit;
        this.main = main;
        this.rightDigit = rightDigit;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalidisawarGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalidisawarGameTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout parameters, and
        // the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_galidisawar_game_type, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalidisawarGameTypeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it identifies the first view in this
        // order that is absent.
        int id;
        missingId: {
            id = R.id.backBt;
            // Each lookup searches the views under rootView; a null result jumps straight to the
            // error path and skips the remaining lookups.
            ImageView backBt = ViewBindings.findChildViewById(rootView, id);
            if (backBt == null) {
                break missingId;
            }

            id = R.id.jodiDigit;
            ImageView jodiDigit = ViewBindings.findChildViewById(rootView, id);
            if (jodiDigit == null) {
                break missingId;
            }

            id = R.id.leftDigit;
            ImageView leftDigit = ViewBindings.findChildViewById(rootView, id);
            if (leftDigit == null) {
                break missingId;
            }

            // No search is needed for main, since it is the root cast to its layout type; a root
            // of another class fails with ClassCastException.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            id = R.id.rightDigit;
            ImageView rightDigit = ViewBindings.findChildViewById(rootView, id);
            if (rightDigit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityGalidisawarGameTypeBinding((LinearLayoutCompat) rootView, backBt,
                    jodiDigit, leftDigit, main, rightDigit, toolbar, tvTitle);
        }
        // Only a break reaches this point; the id is turned into its resource name so the
        // exception shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
