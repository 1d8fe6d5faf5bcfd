/*
 * Splash screen that loads game data, starts Firebase sign-in and database listeners, then moves
 * on to GameViewPager after 1.5 s. read fills Data.listGame and attaches each game's medias, video
 * and size from the bundled games.json asset. login, adsConfig and linksList only start
 * asynchronous work whose results arrive later through callbacks. The database callbacks write
 * into static fields: AppConfig ad flags such as showAds that GamePlayActivity reads, and the
 * public linksList and option. The listeners are never removed here, so later changes in the
 * database overwrite those values.
 */
package ps5.games.simulator.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.tools.AppConfig;
import ps5.games.simulator.android.tools.AppUtils;
import ps5.games.simulator.android.tools.Data;
import ps5.games.simulator.android.tools.Game;

public class Loading extends AppCompatActivity {


    private final Handler handler = new Handler();
    private Context context = null;
    /**
     * Static and shared across screens; onCreate clears it.
     */
    public static HashMap<String, Bitmap> imageMap = new HashMap<>();
    /**
     * Holds exactly ten entries, link0 to link9, after each linksList snapshot.
     */
    public static List<String> linksList = new ArrayList<>();
    /**
     * Stays "1" until a linksList snapshot supplies its option value.
     */
    public static String option = "1";
    private DatabaseReference database;
   private FirebaseAuth auth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // Reassigned by adsConfig and then linksList, so after onCreate it points at the linksList
        // node.
        database = FirebaseDatabase.getInstance().getReference().child("Database");
        auth = FirebaseAuth.getInstance();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        context = this;
        imageMap.clear();
        // read runs synchronously, so Data.listGame and its medias are filled before the 1.5 s
        // move to GameViewPager.
        read();
        login();
        adsConfig();
        linksList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        next();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Leaves after 1.5 s without waiting for sign-in or the database callbacks. The move is posted
     * on every resume and dropped on pause.
     */
    private void next() {
        handler.postDelayed(() -> {
            startActivity(new Intent(context, GameViewPager.class));
            finish();
        }, 1500);
    }

    /**
     * Returns null when the asset cannot be opened or read.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("games.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * For each game, looks up the object under the game's id in games.json and copies its "medias"
     * entries. size gives how many numbered keys to read: size 3 reads "1", "2" and "3" into the
     * map, next to the "video" string.
     */
    private void read() {
        Data.getAllData(context);
        try {
            // A JSONException, such as a game id missing from the asset, ends the loop, so games
            // after that point get no medias.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            for (Game game : Data.listGame) {
                JSONObject mediaObj = obj.getJSONObject(game.getId()).getJSONObject("medias");
                int size = Integer.parseInt(mediaObj.getString("size"));
                HashMap<String, String> medias = new HashMap<>();
                String url = mediaObj.getString("video");
                for (int i = 1; i <= size; i++) {
                    medias.put(i + "", mediaObj.getString(i + ""));
                }
                game.setMedias(medias);
                game.setVideo(url);
                game.setSize(size);
            }
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }
    /**
     * Starts email sign-in. The outcome is only logged, and nothing else here waits for it.
     */
    private void login() {
        auth.signInWithEmailAndPassword("account@mail.example", "<PASSWORD>").addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                AppUtils.Log("", "Error", "Authentication failed." + task.getException(), "param", "AuthLog",
                        "Loading");
            } else {
                AppUtils.Log("", "Info", "Authentication isSuccessful.", "param", "AuthLog",
                        "Loading");

            }
        });
    }
    /**
     * Listens to the Database node, and each snapshot copies its values into AppConfig as strings.
     */
    private void adsConfig() {
        try {
            database = FirebaseDatabase.getInstance().getReference().child("Database");
            database.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Each child is read with getValue().toString(), so each key must be present.
                    // GamePlayActivity compares these flags with "oui", ignoring case.
                    AppConfig.showAds = snapshot.child("showads").getValue().toString();// oui
                    AppConfig.banId = snapshot.child("ban").getValue().toString();
                    AppConfig.showBan = snapshot.child("showban").getValue().toString();
                    AppConfig.interId = snapshot.child("inter").getValue().toString();
                    AppConfig.showInter = snapshot.child("showinter").getValue().toString();
                    AppConfig.rewId = snapshot.child("rew").getValue().toString();
                    AppConfig.showRew = snapshot.child("showrew").getValue().toString();
                    AppUtils.Log("", "Info",
                            "showAds : " + AppConfig.showAds+
                                " banId : " + AppConfig.banId+
                                " showBan : " + AppConfig.showBan+
                                " interId : " + AppConfig.interId+
                                " showInter : " + AppConfig.showInter+
                                " rewId : " + AppConfig.rewId+
                                " showRew : " + AppConfig.showRew,
                            "Ads Conf", "AdsEventLog",
                            "Splash");

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    AppUtils.Log("", "Error", " DatabaseError : " + error.getMessage(), "onCancelled",
                            "",
                            "Splash");
                }
            });
        } catch (Exception e) {
            AppUtils.Log("", "Exception", e.getMessage(), "Ads + DataBase", "",
                    "Splash");

            Log.i("TAG-cnx-M", " IOException " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Same pattern for the linksList node, which refreshes linksList and option on each snapshot.
     */
    private void linksList() {
            database = FirebaseDatabase.getInstance().getReference().child("linksList");
            database.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Each snapshot replaces the links, so indexes 0 to 9 hold the latest set.
                    linksList.clear();
                    linksList.add(snapshot.child("link0").getValue().toString());
                    linksList.add(snapshot.child("link1").getValue().toString());
                    linksList.add(snapshot.child("link2").getValue().toString());
                    linksList.add(snapshot.child("link3").getValue().toString());
                    linksList.add(snapshot.child("link4").getValue().toString());
                    linksList.add(snapshot.child("link5").getValue().toString());
                    linksList.add(snapshot.child("link6").getValue().toString());
                    linksList.add(snapshot.child("link7").getValue().toString());
                    linksList.add(snapshot.child("link8").getValue().toString());
                    linksList.add(snapshot.child("link9").getValue().toString());
                    // option comes from the same snapshot as the links, after all ten are added.
                    option = snapshot.child("option").getValue().toString();
                    AppUtils.Log("", "Info", "linksList : "+linksList.toString(),
                            "linksList size : "+linksList.size(),
                            "",
                            "Splash");

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    AppUtils.Log("", "Error", " DatabaseError : " + error.getMessage(), "onCancelled",
                            "",
                            "Splash");
                }
            });

    }
}
