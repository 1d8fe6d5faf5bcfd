/*
 * Wraps the views of layout R.layout.activity_apropos in one object so callers reach its five
 * named children through typed fields instead of repeated lookups. Callers start with an inflate
 * method, which builds the tree and hands its root to bind, or call bind directly on an existing
 * tree. bind finds every child by id and only then runs the private constructor, so an instance
 * exists only when all five were found. The fields are final and keep the views they were given.
 */
package ps5.games.simulator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps5.games.simulator.android.R;

public final class ActivityAproposBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView clause;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final TextView open;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView version;

    private ActivityAproposBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView clause,
            @NonNull TextView desc2, @NonNull TextView open, @NonNull Toolbar toolbar,
            @NonNull TextView version) {
        this.rootView = rootView;
        this.clause = clause;
        this.desc2 = desc2;
        this.open = open;
        this.toolbar = toolbar;
        this.version = version;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAproposBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root comes back detached and without layout
        // params from a parent; the caller adds it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAproposBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned View is the layout's own root
        // rather than parent; attaching is left to addView, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_apropos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAproposBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.clause;
            TextView clause = ViewBindings.findChildViewById(rootView, id);
            if (clause == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.open;
            TextView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the AndroidX appcompat Toolbar, so a framework android.widget.Toolbar at
            // this id fails the assignment with ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new ActivityAproposBinding((CoordinatorLayout) rootView, clause, desc2, open,
                    toolbar, version);
        }
        // id still holds the lookup that failed: if desc2 is absent, break leaves id at R.id.desc2
        // and the message shows a name of the form package:id/desc2. Only the first missing view
        // in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
