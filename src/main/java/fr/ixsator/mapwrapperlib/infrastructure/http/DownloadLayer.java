/*
 * Downloads one layer's bytes off the main thread and returns them to a callback. doInBackground
 * fills the URL template with the bounds, reads the whole response into memory and returns it.
 * onPostExecute then passes the bytes, the layer type and the template URL to the callback on the
 * main thread. A failed download is logged and the callback gets null.
 */
package fr.ixsator.mapwrapperlib.infrastructure.http;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLngBounds;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.type.LayerType;
import fr.ixsator.mapwrapperlib.view.callback.LayerDownloadedCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

public class DownloadLayer extends AsyncTask<String, Void, byte[]> {

    private static final String TAG = DownloadLayer.class.getSimpleName();

    private final LayerType layerType;
    private final String url;
    private final LatLngBounds bounds;
    private final LayerDownloadedCallback callback;

    public DownloadLayer(LayerType layerType, String url, LatLngBounds bounds, LayerDownloadedCallback callback) {
        this.layerType = layerType;
        this.url = url;
        this.bounds = bounds;
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(byte[] results) {
        deliverResult(results);
    }

    protected void deliverResult(byte[] result) {
        callback.onLayerDownloaded(layerType, result, url);
    }

    @Override
    protected byte[] doInBackground(String... strings) {
        return download(strings);
    }

    protected byte[] download(String... strings) {
        try {
            // The template must hold four number specifiers, filled in the order west longitude,
            // south latitude, east longitude, north latitude. Locale.US keeps a period as the
            // decimal mark on any device locale, so 2.5 is never written 2,5.
            final String urlString = String.format(Locale.US, url, bounds.southwest.longitude,
                    bounds.southwest.latitude, bounds.northeast.longitude, bounds.northeast.latitude);
            final URL url = new URL(urlString);
            InputStream is = url.openStream();
            try {
                ByteArrayOutputStream fos = new ByteArrayOutputStream();
                int read;
                byte[] buffer = new byte[16384];
                // read returns -1 only at end of stream; each pass copies only the read count, so
                // a short final chunk adds no stale buffer bytes.
                while ((read = is.read(buffer, 0, buffer.length)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                return fos.toByteArray();
            } finally {
                // Closes the stream even when a read throws.
                is.close();
            }
        } catch (IOException e) {
            // Inside the catch, url is the field, so the message shows the unformatted template.
            Logger.getInstance().error(TAG, "Cannot download file from " + url, e);
        }

        // This null reaches the callback through onPostExecute.
        return null;
    }
}
