/*
 * Ties layout R.layout.activity_game_details, rooted in a RelativeLayout, to thirty-five public
 * view fields. These cover text views, buttons, grids, a rating bar, a progress bar, a bottom
 * navigation bar, a video view and a web view. The inflate methods build the tree and hand its
 * root to bind. bind resolves each field by id in a fixed order, stops at the first view it cannot
 * find and reports that id, and calls the private constructor only when every lookup succeeds.
 * Every field is final, so a binding keeps the views it was built with; a new tree needs a new
 * inflate or bind.
 */
package ps5.games.simulator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ps5.games.simulator.android.R;

public final class ActivityGameDetailsBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which narrows the interface's View result to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView DeveloperValue;

    @NonNull
    public final TextView GenreValue;

    @NonNull
    public final TextView YearValue;

    @NonNull
    public final GridLayout ass;

    /**
     * Looked up by R.id.banner_ad. The field drops the underscore and capitalizes the next letter,
     * as do circularDeterminativePb, listItem3, progressTv and videoView with their ids.
     */
    @NonNull
    public final LinearLayout bannerAd;

    /**
     * Typed as the Material Components BottomNavigationView, so the layout must place that class
     * or a subclass at R.id.bottomNavigationView for bind to succeed.
     */
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final LinearLayout btnGrp;

    @NonNull
    public final ProgressBar circularDeterminativePb;

    /**
     * A ConstraintLayout found below the RelativeLayout root by the same id search as the leaf
     * views; it is required like any other field.
     */
    @NonNull
    public final ConstraintLayout detail;

    @NonNull
    public final LinearLayout developerInfo;

    @NonNull
    public final GridLayout devil;

    @NonNull
    public final Button emulatore;

    @NonNull
    public final Button emulatores;

    @NonNull
    public final GridLayout f1;

    @NonNull
    public final GridLayout far;

    @NonNull
    public final TextView gameRating;

    @NonNull
    public final Button gameplay;

    /**
     * Declared as plain View, so any view class at R.id.gameratingspace satisfies bind and no cast
     * can fail for it; viewSepa1 and viewSepa2 work the same way.
     */
    @NonNull
    public final View gameratingspace;

    @NonNull
    public final LinearLayout gridLinearLayout;

    @NonNull
    public final TextView libeleDesc;

    /**
     * Bound as LinearLayout, like btnGrp, developerInfo and gridLinearLayout, so changing its
     * element in the layout to another ViewGroup type makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout listItem3;

    @NonNull
    public final GridLayout monkey;

    @NonNull
    public final GridLayout nba;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final RatingBar ruleRatingBar;

    @NonNull
    public final TextView scorespace;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final TextView valueDesc;

    /**
     * The VideoView and the WebView are both required; a layout without either makes bind throw
     * rather than leave the field null.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final View viewSepa1;

    @NonNull
    public final View viewSepa2;

    @NonNull
    public final WebView webview;

    @NonNull
    public final GridLayout wrc;

    /**
     * Private and called only from bind, which passes views in field order. Many parameters share
     * a type, so swapping two of the same type would still compile but bind the wrong views.
     */
    private ActivityGameDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView DeveloperValue, @NonNull TextView GenreValue,
            @NonNull TextView YearValue, @NonNull GridLayout ass, @NonNull LinearLayout bannerAd,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull LinearLayout btnGrp,
            @NonNull ProgressBar circularDeterminativePb, @NonNull ConstraintLayout detail,
            @NonNull LinearLayout developerInfo, @NonNull GridLayout devil,
            @NonNull Button emulatore, @NonNull Button emulatores, @NonNull GridLayout f1,
            @NonNull GridLayout far, @NonNull TextView gameRating, @NonNull Button gameplay,
            @NonNull View gameratingspace, @NonNull LinearLayout gridLinearLayout,
            @NonNull TextView libeleDesc, @NonNull LinearLayout listItem3,
            @NonNull GridLayout monkey, @NonNull GridLayout nba, @NonNull TextView progressTv,
            @NonNull RatingBar ruleRatingBar, @NonNull TextView scorespace,
            @NonNull ImageView share, @NonNull TextView title, @NonNull ImageView titleImage,
            @NonNull TextView valueDesc, @NonNull VideoView videoView, @NonNull View viewSepa1,
            @NonNull View viewSepa2, @NonNull WebView webview, @NonNull GridLayout wrc) {
        this.rootView = rootView;
        this.DeveloperValue = DeveloperValue;
        this.GenreValue = GenreValue;
        this.YearValue = YearValue;
        this.ass = ass;
        this.bannerAd = bannerAd;
        this.bottomNavigationView = bottomNavigationView;
        this.btnGrp = btnGrp;
        this.circularDeterminativePb = circularDeterminativePb;
        this.detail = detail;
        this.developerInfo = developerInfo;
        this.devil = devil;
        this.emulatore = emulatore;
        this.emulatores = emulatores;
        this.f1 = f1;
        this.far = far;
        this.gameRating = gameRating;
        this.gameplay = gameplay;
        this.gameratingspace = gameratingspace;
        this.gridLinearLayout = gridLinearLayout;
        this.libeleDesc = libeleDesc;
        this.listItem3 = listItem3;
        this.monkey = monkey;
        this.nba = nba;
        this.progressTv = progressTv;
        this.ruleRatingBar = ruleRatingBar;
        this.scorespace = scorespace;
        this.share = share;
        this.title = title;
        this.titleImage = titleImage;
        this.valueDesc = valueDesc;
        this.videoView = videoView;
        this.viewSepa1 = viewSepa1;
        this.viewSepa2 = viewSepa2;
        this.webview = webview;
        this.wrc = wrc;
    }

    /**
     * Returns the same RelativeLayout on every call; this is the view to pass to setContentView or
     * add to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the layout's own root even when parent is
        // non-null, because inflating with true would return parent instead; attaching is left to
        // addView below.
        View root = inflater.inflate(R.layout.activity_game_details, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Ids are checked in this order, with the capitalized ones first. When several are
            // missing, only the first in this order reaches the exception, so reordering changes
            // which id is reported.
            id = R.id.DeveloperValue;
            TextView DeveloperValue = ViewBindings.findChildViewById(rootView, id);
            if (DeveloperValue == null) {
                break missingId;
            }

            id = R.id.GenreValue;
            TextView GenreValue = ViewBindings.findChildViewById(rootView, id);
            if (GenreValue == null) {
                break missingId;
            }

            id = R.id.YearValue;
            TextView YearValue = ViewBindings.findChildViewById(rootView, id);
            if (YearValue == null) {
                break missingId;
            }

            id = R.id.ass;
            GridLayout ass = ViewBindings.findChildViewById(rootView, id);
            if (ass == null) {
                break missingId;
            }

            id = R.id.banner_ad;
            LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.btnGrp;
            LinearLayout btnGrp = ViewBindings.findChildViewById(rootView, id);
            if (btnGrp == null) {
                break missingId;
            }

            id = R.id.circular_determinative_pb;
            ProgressBar circularDeterminativePb = ViewBindings.findChildViewById(rootView, id);
            if (circularDeterminativePb == null) {
                break missingId;
            }

            id = R.id.detail;
            ConstraintLayout detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.developerInfo;
            LinearLayout developerInfo = ViewBindings.findChildViewById(rootView, id);
            if (developerInfo == null) {
                break missingId;
            }

            id = R.id.devil;
            GridLayout devil = ViewBindings.findChildViewById(rootView, id);
            if (devil == null) {
                break missingId;
            }

            id = R.id.emulatore;
            Button emulatore = ViewBindings.findChildViewById(rootView, id);
            if (emulatore == null) {
                break missingId;
            }

            id = R.id.emulatores;
            Button emulatores = ViewBindings.findChildViewById(rootView, id);
            if (emulatores == null) {
                break missingId;
            }

            id = R.id.f1;
            GridLayout f1 = ViewBindings.findChildViewById(rootView, id);
            if (f1 == null) {
                break missingId;
            }

            id = R.id.far;
            GridLayout far = ViewBindings.findChildViewById(rootView, id);
            if (far == null) {
                break missingId;
            }

            id = R.id.gameRating;
            TextView gameRating = ViewBindings.findChildViewById(rootView, id);
            if (gameRating == null) {
                break missingId;
            }

            id = R.id.gameplay;
            Button gameplay = ViewBindings.findChildViewById(rootView, id);
            if (gameplay == null) {
                break missingId;
            }

            id = R.id.gameratingspace;
            // Assigned to View, so only absence can fail this lookup. For typed locals such as the
            // Button lookups, a view of the wrong class at the id throws ClassCastException at the
            // assignment instead of breaking to the missing-id path.
            View gameratingspace = ViewBindings.findChildViewById(rootView, id);
            if (gameratingspace == null) {
                break missingId;
            }

            id = R.id.gridLinearLayout;
            LinearLayout gridLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLinearLayout == null) {
                break missingId;
            }

            id = R.id.libeleDesc;
            TextView libeleDesc = ViewBindings.findChildViewById(rootView, id);
            if (libeleDesc == null) {
                break missingId;
            }

            id = R.id.list_item3;
            LinearLayout listItem3 = ViewBindings.findChildViewById(rootView, id);
            if (listItem3 == null) {
                break missingId;
            }

            id = R.id.monkey;
            GridLayout monkey = ViewBindings.findChildViewById(rootView, id);
            if (monkey == null) {
                break missingId;
            }

            id = R.id.nba;
            GridLayout nba = ViewBindings.findChildViewById(rootView, id);
            if (nba == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.ruleRatingBar;
            RatingBar ruleRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (ruleRatingBar == null) {
                break missingId;
            }

            id = R.id.scorespace;
            TextView scorespace = ViewBindings.findChildViewById(rootView, id);
            if (scorespace == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleImage;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.valueDesc;
            TextView valueDesc = ViewBindings.findChildViewById(rootView, id);
            if (valueDesc == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.viewSepa1;
            View viewSepa1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSepa1 == null) {
                break missingId;
            }

            id = R.id.viewSepa2;
            View viewSepa2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSepa2 == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.wrc;
            GridLayout wrc = ViewBindings.findChildViewById(rootView, id);
            if (wrc == null) {
                break missingId;
            }

            // Reached only after all thirty-five lookups returned non-null; the cast requires the
            // root passed to bind to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityGameDetailsBinding((RelativeLayout) rootView, DeveloperValue,
                    GenreValue, YearValue, ass, bannerAd, bottomNavigationView, btnGrp,
                    circularDeterminativePb, detail, developerInfo, devil, emulatore, emulatores, f1,
                    far, gameRating, gameplay, gameratingspace, gridLinearLayout, libeleDesc,
                    listItem3, monkey, nba, progressTv, ruleRatingBar, scorespace, share, title,
                    titleImage, valueDesc, videoView, viewSepa1, viewSepa2, webview, wrc);
        }
        // id still names the lookup that broke out: if R.id.webview is absent, id equals
        // R.id.webview here and the message names it in the form package:id/webview.
        // getResourceName runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
