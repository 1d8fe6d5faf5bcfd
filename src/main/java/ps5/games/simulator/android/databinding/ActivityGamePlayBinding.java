/*
 * Binds layout R.layout.activity_game_play, whose RelativeLayout root holds a LinearLayout at
 * R.id.banner_ad and a GridView, to two typed fields. The inflate methods create the tree and pass
 * its root to bind, which looks both views up and constructs the binding only if both exist.
 */
package ps5.games.simulator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps5.games.simulator.android.R;

public final class ActivityGamePlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bannerAd;

    @NonNull
    public final GridView gridView;

    private ActivityGamePlayBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bannerAd, @NonNull GridView gridView) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root itself; attaching, when
        // asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGamePlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // banner_ad is checked before gridView, so if both are missing the message names
            // banner_ad.
            id = R.id.banner_ad;
            LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            return new ActivityGamePlayBinding((RelativeLayout) rootView, bannerAd, gridView);
        }
        // Runs only after a break; id holds the failed lookup, and getResourceName gives its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
