package au.com.garvavo.nearbyfriends.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pictures of the profiles: downloads them from the server and saves the thumbnails that are uploaded.
 */
public class ImageHelper {
    private static final String TAG = "ImageHelper";

    /**
     * Downloads and decodes a picture. A bare file name, as the list answers give it, is a file under uploads/ on
     * the server. Returns null when the picture cannot be had. Call it off the main thread.
     */
    public static Bitmap getBitmap(String url) {
        // http and https addresses are used as given, and anything else is taken as a file name; a
        // null url throws here.
        if (!url.startsWith("http")) {
            url = Utils.remoteRestApiAddressWithPort + "uploads/" + url;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The stream is closed and then the connection disconnected, on success and on failure
            // alike.
            try (InputStream input = connection.getInputStream()) {
                // Data that cannot be decoded gives null here too, not an exception.
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "getBitmap " + url + ": " + e);
            return null;
        }
    }

    /** Saves the bitmap as a JPEG file under the given full file name. */
    public static void saveImageExternalFullFilename(Bitmap bitmap, String fullFilename) {
        try (OutputStream output = new FileOutputStream(fullFilename)) {
            // Quality 90 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } catch (IOException e) {
            Log.e(TAG, "saveImageExternalFullFilename " + fullFilename + ": " + e);
        }
    }
}
