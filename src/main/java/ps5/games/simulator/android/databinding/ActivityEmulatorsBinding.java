/*
 * Binds layout R.layout.activity_emulators, whose root is a ConstraintLayout, to eight TableRow
 * fields so callers reach each row directly. inflate builds the tree and passes its root to bind.
 * bind looks each row up by id in turn and constructs the object only after all eight are found;
 * otherwise it throws, naming the first missing id. Each field is typed TableRow, so a view of
 * another class at one of these ids makes bind throw ClassCastException.
 */
package ps5.games.simulator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps5.games.simulator.android.R;

public final class ActivityEmulatorsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TableRow ds3;

    @NonNull
    public final TableRow one;

    @NonNull
    public final TableRow ps4;

    @NonNull
    public final TableRow ps5;

    @NonNull
    public final TableRow series;

    @NonNull
    public final TableRow switchn;

    @NonNull
    public final TableRow uii;

    @NonNull
    public final TableRow vita;

    /**
     * Private, and bind is its only caller; bind passes rows it has already null-checked, so no
     * field is ever null.
     */
    private ActivityEmulatorsBinding(@NonNull ConstraintLayout rootView, @NonNull TableRow ds3,
            @NonNull TableRow one, @NonNull TableRow ps4, @NonNull TableRow ps5,
            @NonNull TableRow series, @NonNull TableRow switchn, @NonNull TableRow uii,
            @NonNull TableRow vita) {
        this.rootView = rootView;
        this.ds3 = ds3;
        this.one = one;
        this.ps4 = ps4;
        this.ps5 = ps5;
        this.series = series;
        this.switchn = switchn;
        this.uii = uii;
        this.vita = vita;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmulatorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmulatorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root itself; parent, if given,
        // only lends layout params.
        View root = inflater.inflate(R.layout.activity_emulators, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmulatorsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, so if both ps4 and vita are
            // absent only ps4 is reported.
            id = R.id.ds3;
            TableRow ds3 = ViewBindings.findChildViewById(rootView, id);
            if (ds3 == null) {
                break missingId;
            }

            id = R.id.one;
            TableRow one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.ps4;
            TableRow ps4 = ViewBindings.findChildViewById(rootView, id);
            if (ps4 == null) {
                break missingId;
            }

            id = R.id.ps5;
            TableRow ps5 = ViewBindings.findChildViewById(rootView, id);
            if (ps5 == null) {
                break missingId;
            }

            id = R.id.series;
            TableRow series = ViewBindings.findChildViewById(rootView, id);
            if (series == null) {
                break missingId;
            }

            id = R.id.switchn;
            TableRow switchn = ViewBindings.findChildViewById(rootView, id);
            if (switchn == null) {
                break missingId;
            }

            id = R.id.uii;
            TableRow uii = ViewBindings.findChildViewById(rootView, id);
            if (uii == null) {
                break missingId;
            }

            id = R.id.vita;
            TableRow vita = ViewBindings.findChildViewById(rootView, id);
            if (vita == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivityEmulatorsBinding((ConstraintLayout) rootView, ds3, one, ps4, ps5,
                    series, switchn, uii, vita);
        }
        // Reached only through a break, with id naming the failed lookup; getResourceName turns it
        // into package:type/entry form, for example package:id/switchn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
