/*
 * Home screen with a seven-page ViewPager of GameFragment pages that auto-advances every 10 s and
 * wraps at its ends, plus a search box and header buttons for contact, about, share and rate.
 * onResume rebuilds the adapter, handler and page listener through main, shows the one-time
 * welcome dialog and starts the auto-advance runnable; onPause stops it. Search matches the typed
 * text against game names in the shared Data.listGame. It opens the first hit's details, or
 * SearchActivity when nothing matches. The runnable and the page listener share the handler,
 * adapter and page fields.
 */
package ps5.games.simulator.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;
import java.util.Optional;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.adapter.PagerAdapter;
import ps5.games.simulator.android.fragments.GameFragment;
import ps5.games.simulator.android.tools.AppUtils;
import ps5.games.simulator.android.tools.Data;
import ps5.games.simulator.android.tools.Game;
import ps5.games.simulator.android.tools.Keys;
import ps5.games.simulator.android.tools.PrefUtils;

public class GameViewPager extends AppCompatActivity {
    private ViewPager viewPager;

    private Intent myIntent = null;

    private TextView editText;
    private Context context;
    private Handler handler;
    /**
     * 10 s between automatic page moves.
     */
    private final int delay = 10000; // 1000 = 1 second
    /**
     * Next page the runnable will move to. onPageScrolled overwrites it with the page after the
     * one being scrolled, so a manual swipe continues the sequence from there.
     */
    private int page = 2;
    private PagerAdapter adapter = null;
    /**
     * Non-null once the welcome dialog has been built, which keeps it from showing again within
     * this activity instance.
     */
    private AlertDialog.Builder builder = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_view_pager);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        context = this;
        viewPager = findViewById(R.id.viewPager);
        // Turns on Firebase Messaging auto-initialization each time this screen is created.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        search();
        head();
    }

    private void search() {
        editText = findViewById(R.id.search_box);
        // Only the IME search action triggers a search. Returning false for other actions leaves
        // them to default handling.
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.Log("", "search", "search user : " + editText.getText().toString(), "search", "UserLog",
                        "GameViewPager");
                performSearch();
                handled = true;
            }
            return handled;
        });
    }
    private void performSearch() {
        // Same on-demand fill of the shared game list as in GamePlayActivity.
        if(Data.listGame.isEmpty()){
            Data.getAllData(context);
        }
        // Case-insensitive substring match using Locale.ROOT, and the first hit wins. An empty
        // query is contained in every name, so it opens the first game in a non-empty list.
        Optional<Game> game = Data.listGame.stream()
                .filter(g -> g.getName().toLowerCase(Locale.ROOT).contains(editText.getText().toString().toLowerCase(Locale.ROOT)))
                .findFirst();
        if(game.isPresent()){
            startActivity(new Intent(context, GameDetailsActivity.class).putExtra("id",game.get().getId()).putExtra("search",true));
        }else {
            startActivity(new Intent(context, SearchActivity.class).putExtra("search",editText.getText().toString()));
        }


    }

    /**
     * Runs on each resume. addFragment builds a new adapter and handler before the listener is
     * attached to the pager.
     */
    private void main() {
        addFragment();
        // Drops the listener an earlier resume added, so each wrap jump is posted once.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the leftmost visible page while scrolling, so page becomes the one after it
                // and the runnable moves there next.
                page = i + 1;
            }

            // Wraps around at the first and last pages
            @Override
            public void onPageSelected(int i) {
                // Pages 0 and 6 are the edges. Landing on 0 jumps without animation to 5, and
                // landing on 6 jumps to 1, so pages 1 to 5 form the loop. Posting defers the jump
                // until this callback returns.
                if (i == 0) {
                    handler.postDelayed(() -> viewPager.setCurrentItem(5, false), 0L);
                } else if (i == 6) {
                    handler.postDelayed(() -> viewPager.setCurrentItem(1, false), 0L);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    private void welcome() {
        try {
            // The flag defaults to false, so the dialog shows on the first resume and the flag is
            // then saved as true. The result is cast to Boolean, and any exception just skips the
            // dialog.
            if (!((Boolean) PrefUtils.getFromPrefs(context, Keys.USER_WELCOME, false))) {
                if (builder == null) {
                    String dialogTitle = "Welcome to " + getResources().getString(R.string.app_name);
                    String dialogMessage = getResources().getString(R.string.whatsNewText);
                    builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                    builder.setIcon(R.drawable.win);
                    builder.setTitle(dialogTitle);
                    builder.setMessage(dialogMessage);
                    builder.create().show();
                    PrefUtils.saveToPrefs(this, Keys.USER_WELCOME, true);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * When page reaches the adapter count (7 here), it resets to 1 and reposts at once. Otherwise
     * it moves to page, advances it and waits delay ms. The page listener can change page between
     * runs.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (adapter.getCount() == page) {
                page = 1;
                viewPager.setCurrentItem(page, true);
                handler.postDelayed(this, 0);
            } else {
                viewPager.setCurrentItem(page++, true);
                handler.postDelayed(this, delay);
            }
        }
    };

    @Override
    protected void onResume() {
        // main runs first so that runnable is posted to the new handler, which is the one onPause
        // later clears.
        main();
        welcome();
        handler.postDelayed(runnable, delay);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops auto-advance while hidden. Wrap jumps already posted by the page listener are not
        // removed.
        handler.removeCallbacks(runnable);
        super.onPause();
    }


    private void addFragment() {
        // A new Handler and adapter are created on each call, since main calls this on every
        // resume.
        handler = new Handler();
        adapter = new PagerAdapter(getSupportFragmentManager());
        int x = 0;
        // Seven pages, indexes 0 to 6, matching the wrap bounds in onPageSelected and the count
        // the runnable compares page with.
        while (x <= 6) {
            GameFragment fragmentMain = new GameFragment(x, context);
            adapter.addFragments(fragmentMain);
            x++;
        }
        viewPager.setAdapter(adapter);
        // Starts on page 1, the first page inside the wrap range.
        viewPager.setCurrentItem(1);


    }

    /**
     * Header icons; each click is logged before its intent starts.
     */
    private void head() {
        ImageView myImageView = findViewById(R.id.contact);
        myImageView.setOnClickListener(view -> {
            AppUtils.Log("", "head", "contact user", "contact", "UserLog",
                    "GameViewPager");
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:support@studio.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            startActivity(Intent.createChooser(emailIntent, "Contact us!"));
        });
        myImageView = findViewById(R.id.about);
        myImageView.setOnClickListener(view -> {
            AppUtils.Log("", "head", "about user", "about", "UserLog",
                    "GameViewPager");
            startActivity(new Intent(context, Apropos.class));
        });
        myImageView = findViewById(R.id.share);
        myImageView.setOnClickListener(view -> {
            try {

                AppUtils.Log("", "head", "share user", "share", "UserLog",
                        "GameViewPager");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareText = "\nShare with your friends\n\n";
                // The store link uses the package name written out here, while the rate button
                // uses getPackageName.
                shareText = shareText + "https://play.google.com/store/apps/details?id=" + "ps5.games.simulator.android" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share"));
            } catch (Exception e) {
            }
        });

        myImageView = findViewById(R.id.rate);
        myImageView.setOnClickListener(view -> {
            AppUtils.Log("", "head", "rate user", "rate", "UserLog",
                    "GameViewPager");
            // Tries the market scheme first. When no app handles it, ActivityNotFoundException
            // leads to the web store page for the same package.
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(rateAppIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
