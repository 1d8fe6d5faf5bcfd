/*
 * Shows a table of eight console rows and turns each tap into a launch of
 * VideoConsoleEmulatorActivity. Each row's listener first logs the choice through AppUtils.Log
 * with a fixed message, then starts the emulator screen with a "file" string extra that differs
 * per row. No state is kept between taps, and every tap builds a fresh Intent.
 */
package ps5.games.simulator.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.tools.AppUtils;

public class EmulatorsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emulators);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // All eight ids must exist in activity_emulators; a missing one yields null and setting
        // its listener would throw a NullPointerException.
        TableRow ps5 = findViewById(R.id.ps5);
        TableRow one = findViewById(R.id.one);
        TableRow vita = findViewById(R.id.vita);
        TableRow ps4 = findViewById(R.id.ps4);
        TableRow wii = findViewById(R.id.uii);
        TableRow serie = findViewById(R.id.series);
        TableRow switchs = findViewById(R.id.switchn);
        TableRow ds3 = findViewById(R.id.ds3);

        // The ps5 row sends the key "ps"; keys do not always match the row's name, as the rows
        // below show.
        ps5.setOnClickListener(view -> {
            // Each log call passes the same fixed fields except the message, which names the
            // tapped row.
            AppUtils.Log("  ", "Info", "emulators : ps5", "Console", "UserLog", "EmulatorsActivity");

            // putExtra returns the same Intent, so the extra is attached before startActivity.
            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "ps");
            startActivity(intent);

        });
        switchs.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : switch", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "switchn");
            startActivity(intent);

        });
        one.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : one", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "one");
            startActivity(intent);

        });
        vita.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : vita", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "vita");
            startActivity(intent);

        });
        // The ps4 row sends "pss", not "ps4"; the receiving screen sees only this string.
        ps4.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : ps4", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "pss");
            startActivity(intent);

        });
        // This row is found by id uii and logs "uii", but sends "wii" in its extra.
        wii.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : uii", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "wii");
            startActivity(intent);

        });
        serie.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : series", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "series");
            startActivity(intent);

        });
        // ds3 sends its own id name as the key, as do the one, vita, series and switchn rows.
        ds3.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "emulators : ds3", "Console", "UserLog", "EmulatorsActivity");

            Intent intent = new Intent(EmulatorsActivity.this, VideoConsoleEmulatorActivity.class).putExtra("file", "ds3");
            startActivity(intent);

        });



    }
}
