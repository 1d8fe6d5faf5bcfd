package ps5.games.simulator.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.tools.DownloadImageFromInternet;

/**
 * List adapter that shows one downloaded image per URL.
 */
public class CustomAdapter extends BaseAdapter{
    private final List<String> imagesPhotoUrl;
    private final LayoutInflater layoutInflater;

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
        // Gives no item objects and the same id for every row.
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

        // Inflates a row only when there is no recycled view to reuse.
        if (view == null) {
            convertView = layoutInflater.inflate(R.layout.row_items, container, false);
        }

        imageView = (ImageView) convertView.findViewById(R.id.imageView);

        // Every getView call, recycled rows included, starts a new download for that position's
        // URL.
        DownloadImageFromInternet downloadImageFromInternet = new DownloadImageFromInternet(imageView);
        downloadImageFromInternet.execute(imagesPhotoUrl.get(position));
        return convertView;
    }

}
