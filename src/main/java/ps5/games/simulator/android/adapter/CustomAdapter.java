/*
 * Fills a list or grid with one image per URL. Row views are reused, and each row shows a cached
 * bitmap at once or starts a download into its ImageView. getCount follows the URL list, while
 * getItem and getItemId return a fixed null and 0.
 */
package ps5.games.simulator.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.activity.Loading;
import ps5.games.simulator.android.tools.DownloadImageFromInternet;

public class CustomAdapter extends BaseAdapter{
    private final List<String> imagesPhotoUrl;
    private final LayoutInflater layoutInflater;

    /**
     * The list is stored as given, not copied.
     */
    public CustomAdapter(List<String> imagesPhotoUrl, Context context) {
        this.imagesPhotoUrl = imagesPhotoUrl;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imagesPhotoUrl.size();
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        View convertView = view;
        ImageView imageView;

        // A recycled row is reused as it is; only a null one is inflated, without attaching it,
        // since the AdapterView adds it itself.
        if (view == null) {
            convertView = layoutInflater.inflate(R.layout.row_items, container, false);
        }

        imageView = convertView.findViewById(R.id.imageView);

        // The tag names the URL the row shows now, so a download started for a recycled row's
        // earlier position leaves it alone. An image downloaded before comes from
        // Loading.imageMap; only the others are downloaded.
        String url = imagesPhotoUrl.get(position);
        imageView.setTag(url);
        // Clears the previous bitmap so a recycled row shows nothing, rather than its old image,
        // while the download runs.
        imageView.setImageDrawable(null);
        if (Loading.imageMap.containsKey(url)) {
            imageView.setImageBitmap(Loading.imageMap.get(url));
        } else {
            DownloadImageFromInternet downloadImageFromInternet = new DownloadImageFromInternet(imageView);
            downloadImageFromInternet.execute(url);
        }
        return convertView;
    }

}
