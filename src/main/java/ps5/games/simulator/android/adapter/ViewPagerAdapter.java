/*
 * Supplies one page per bitmap to a ViewPager, inflating image_item for each position and using
 * the page view itself as the page key.
 */
package ps5.games.simulator.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Objects;

import ps5.games.simulator.android.R;

public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    List<Bitmap> images;
    LayoutInflater mLayoutInflater;

    /**
     * The list is kept, not copied, so getCount reads its current size.
     */
    public ViewPagerAdapter(Context context, List<Bitmap>images) {
        this.context = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * Holds because instantiateItem returns the very view it added.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.image_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageViewMain);
        imageView.setImageBitmap(images.get(position));

        // Throws a NullPointerException at once when container is null.
        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires image_item's root to be a LinearLayout; any other root throws a
        // ClassCastException here.
        container.removeView((LinearLayout) object);
    }
}
