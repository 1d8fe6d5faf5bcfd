/*
 * Shows the bitmaps held in Loading.imageMap in a swipeable pager and opens it on the image whose
 * URL came in the intent. The pager gets a ViewPagerAdapter wrapped in an EndlessPagerAdapter, and
 * the page listener only logs the position.
 */
package ps5.games.simulator.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.adapter.EndlessPagerAdapter;
import ps5.games.simulator.android.adapter.ViewPagerAdapter;
import ps5.games.simulator.android.tools.AppUtils;

public class ShowImageActivity extends AppCompatActivity {
    private String showAds = "";
    private String rewAds = "";
    private  String showRew = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        ViewPager vp = findViewById(R.id.viewPagerMain);

        // Built from the same map as the key list used below, in the same iteration order, so an
        // image's index here equals its URL's index there.
        final List<Bitmap> imagesList = new ArrayList<>(Loading.imageMap.values());

        AppUtils.Log("  ", "Info", "imagesList : " + imagesList.size(),  "size", "UserLog", "ShowImageActivity");

        ViewPagerAdapter customSwipeAdapter = new ViewPagerAdapter(ShowImageActivity.this, imagesList);

        EndlessPagerAdapter endlessPagerAdapter = new EndlessPagerAdapter(customSwipeAdapter);
        vp.setAdapter(endlessPagerAdapter);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageSelected(int position) {

                // The modulo maps the pager position into the list; it needs a non-empty list,
                // since % by zero throws.
                Log.i("Current ViewPager View's Position", position % imagesList.size() + "");

            }

        });

        Intent intent = getIntent();

        // Without extras the pager stays on its first item; a URL that is not in the map gives
        // index -1, which ViewPager treats as 0.
        if(intent.getExtras()!=null)
        {
            String selectedImageUrl = intent.getStringExtra("selectedImageUrl");
            vp.setCurrentItem(new ArrayList<>(Loading.imageMap.keySet()).indexOf(selectedImageUrl));
        }
    }
}
