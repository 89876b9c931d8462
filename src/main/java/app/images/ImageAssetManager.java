/*
 * Holds an image folder path, a map of Lottie image assets and, when one is available, an
 * application context taken from a view callback; the constructor sets all three once.
 */
package app.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();

    public final String imageAssetsFolder;
    public final Map<String, LottieImageAsset> images;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imageAssetsFolder, Map<String, LottieImageAsset> images) {
        // A non-empty folder without a trailing slash gets one, so "images" becomes "images/"; a
        // null or empty value is kept as given.
        if (!TextUtils.isEmpty(imageAssetsFolder) && imageAssetsFolder.charAt(imageAssetsFolder.length() - 1) != '/') {
            this.imageAssetsFolder = imageAssetsFolder + '/';
        } else {
            this.imageAssetsFolder = imageAssetsFolder;
        }

        this.images = images;
        // Only a View callback supplies a context, and its application context is kept; any other
        // callback, or null, leaves context null.
        if (callback instanceof View) {
            View view = (View) callback;
            context = view.getContext().getApplicationContext();
        } else {
            context = null;
        }
    }

}
