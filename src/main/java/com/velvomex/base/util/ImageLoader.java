/*
 * Image loading contract, plus a static helper that emulates a call with a default placeholder
 * argument.
 */
package com.velvomex.base.util;

import android.widget.ImageView;

import com.velvomex.picasso.PicassoDrawableIds;

import java.net.URL;

public interface ImageLoader {

    void loadImageIntoView(URL url, ImageView imageView, int defaultDrawableResId);

    abstract class Defaults {
        public static void loadImageIntoView(ImageLoader imageLoader, URL url, ImageView imageView, int defaultDrawableResId, int mask, Object marker)
        {
            // Any non-null marker is rejected before loading.
            if(marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageIntoView");
            // The 4 bit of mask marks the drawable argument as omitted. Mask 4 swaps in the shared
            // placeholder resource, while mask 0 keeps the caller's id.
            defaultDrawableResId  = (mask & 4/*default Image*/)!=0? PicassoDrawableIds.placeholderResId:defaultDrawableResId;
            imageLoader.loadImageIntoView(url,imageView,  defaultDrawableResId);
        }
    }
}
