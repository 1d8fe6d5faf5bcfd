/*
 * Shows an about screen with a black-tinted toolbar, the installed version name, two fixed text
 * blocks, and a clause text that opens a dialog when tapped. onCreate must call navigation before
 * setData and the click wiring, because navigation swaps in the bound layout and later
 * findViewById calls resolve against it. Any options-menu selection leaves by starting
 * GameViewPager.
 */
package ps5.games.simulator.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import java.text.MessageFormat;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.databinding.ActivityAproposBinding;

public class Apropos  extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apropos);
        // Forces light mode for the whole app, not only this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        if (getActionBar() != null)
        {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        navigation();

        setData();

        TextView text = this.findViewById(R.id.clause);
        text.setOnClickListener((View view) ->
                {
                    if (view.getId() == R.id.clause)
                        this.alertDialog();
                }
        );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reports the menu as shown without adding any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


           // The item is never inspected: any selection starts GameViewPager and is reported as
           // handled.
           Intent intent = new Intent(getApplicationContext(), GameViewPager.class);
           startActivity(intent);

        return true;
    }



    /**
     * Replaces the layout set in onCreate with the binding root, makes its toolbar the support
     * action bar, and paints the title and navigation icon black.
     */
    private void navigation() {
        ActivityAproposBinding binding = ActivityAproposBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitleTextColor(Color.BLACK);

        setSupportActionBar(binding.toolbar);

        setSupportActionBar(binding.toolbar);
        int colorBlack = ContextCompat.getColor(this, R.color.black);
        try {

                // mutate gives the icon its own state, so the black filter does not alter other
                // uses of the same drawable.
                binding.toolbar.getNavigationIcon().mutate().setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN);

                binding.toolbar.getNavigationIcon().setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN);

        } catch (Exception exception) {
            // the toolbar may have no navigation icon
        }



    }

    private void alertDialog() {


        // The OK button has an empty handler, so tapping it only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.dialogStyle);
        builder.setMessage(R.string.clause_msg);
        builder.setTitle(this.getString(R.string.clause_title));
        builder.setNeutralButton("OK", (DialogInterface dialog, int which) -> {});
        AlertDialog alert = builder.create();

        alert.show();

    }

    private void setData(){
        try {
            // If the lookup throws NameNotFoundException, the trace is printed, the version text
            // keeps its layout value, and the two texts below are still set.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView)this.findViewById(R.id.version)).setText(MessageFormat.format("Version : {0}", version));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView)this.findViewById(R.id.open)).setText(R.string.open_source);
        ((TextView)this.findViewById(R.id.desc2)).setText(R.string.univ_years);

    }
}
