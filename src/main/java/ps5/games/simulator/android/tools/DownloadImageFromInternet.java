package ps5.games.simulator.android.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import ps5.games.simulator.android.activity.Loading;

/**
 * Downloads one image off the main thread and shows it in the given ImageView, if the view's tag
 * is still that URL. Each downloaded bitmap is kept in Loading.imageMap under its URL, which the
 * gallery shows. A failed download leaves the view empty and is logged.
 */
public class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;
    private String url;

    public DownloadImageFromInternet(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        url = urls[0];
        try (InputStream is = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                throw new IOException("not an image");
            }
            return bitmap;
        } catch (IOException e) {
            AppUtils.Log("", "Error", "Download failed : " + e, url, "Logging",
                    "DownloadImageFromInternet");
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            Loading.imageMap.put(url, bitmap);
            // A recycled view may show another URL by now.
            if (url.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
