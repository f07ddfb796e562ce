/*
 * Static helpers that load images from a String or Uri into an ImageView through Picasso, with
 * optional placeholder, resizing, circle cropping, border or memory-cache bypass. Most overloads
 * only fill in defaults and pass on to a few core methods that build the request. Two methods skip
 * Picasso and work on bitmaps directly: circleImage crops a given Bitmap, and circleInitialImage
 * draws letters on a colored circle.
 */
package com.velvomex.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.velvomex.picasso.CircleTransformation;

/**
 * Every load goes through Picasso's shared instance, which holds the application context, so no
 * request is bound to an activity.
 */
public class ImageLoaderUtil {

    /**
     * Log tag used by the error callbacks below.
     */
    public static final String TAG = ImageLoaderUtil.class.getSimpleName();

    /**
     * Passes a null placeholder, so a failed load leaves the view as it was.
     */
    public static void loadImageIntoView(ImageView imageView, String url) {
        loadImageIntoView(imageView, null, url);
    }

    /**
     * fit false means the image is loaded at its own size, without crop or resize.
     */
    public static void loadImageIntoView(ImageView imageView, Uri uri) {
        loadImageIntoView(imageView, null, uri, false);
    }

    public static void loadImageIntoView(ImageView imageView, Uri uri, boolean
            fit) {
        loadImageIntoView(imageView, null, uri, fit);
    }

    /**
     * The plain branch ignores placeHolder. The circle branch adds it only when it is nonzero,
     * because 0 is never a valid resource id. An exception thrown while building or starting the
     * circle request is caught and the method returns, leaving the view unchanged.
     */
    public static void loadImageIntoView(String uri, int placeHolder, ImageView imageView, boolean makeCircle) {
        if (!makeCircle) {
            Picasso.get().load(uri).into(imageView);
        } else {
            try {
                RequestCreator request = Picasso.get().load(uri);
                if (placeHolder != 0) {
                    request = request.placeholder(placeHolder);
                }
                request.transform(new CircleTransformation()).into(imageView);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Uri counterpart of the String method above, but without the try/catch, so any exception
     * reaches the caller.
     */
    public static void loadImageIntoView(Uri uri, int placeHolder, ImageView imageView, boolean makeCircle) {
        if (!makeCircle) {
            Picasso.get().load(uri).into(imageView);
        } else {
            RequestCreator request = Picasso.get().load(uri);
            if (placeHolder != 0) {
                request = request.placeholder(placeHolder);
            }
            request.transform(new CircleTransformation()).into(imageView);
        }
    }

    /**
     * Placeholder 0 means no placeholder is applied.
     */
    public static void loadCircleImage(String uri, ImageView imageView) {
        loadCircleImage(uri, 0, imageView);
    }

    public static void loadCircleImage(Uri uri, ImageView imageView) {
        loadCircleImage(uri, 0, imageView);
    }

    /**
     * NO_CACHE skips reading Picasso's memory cache and NO_STORE keeps the result out of it, so a
     * changed image at the same Uri is loaded again instead of shown from memory.
     */
    public static void loadCircleImageSkipCache(Uri uri, ImageView imageView) {
        RequestCreator request = Picasso.get().load(uri).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        request.transform(new CircleTransformation()).into(imageView);
    }

    public static void loadCircleImage(String uri, int placeHolder, ImageView imageView) {
        loadImageIntoView(uri, placeHolder, imageView, true);
    }

    public static void loadCircleImage(Uri uri, int placeHolder, ImageView imageView) {
        loadImageIntoView(uri, placeHolder, imageView, true);
    }

    /**
     * The image is resized to the preferred size and center-cropped before the bordered circle
     * transform. A 200x100 image with preferred 100x100 is scaled to fill the square and trimmed
     * at the sides.
     */
    public static void loadCircleImageWithBorder(String uri, ImageView imageView, int bordeColor, int borderWidthPx, int preferredWidth,
                                                 int preferredHeight) {
        RequestCreator request = Picasso.get().load(uri).resize(preferredWidth, preferredHeight).centerCrop();
        request.transform(new CircleTransformation(true, bordeColor, borderWidthPx))
                .into(imageView);
    }

    /**
     * Works synchronously on the given bitmap, without Picasso.
     */
    public static Bitmap circleImage(Bitmap bitmap) {
        return CircleTransformation.Companion.cropCircle(bitmap, false);
    }

    /**
     * The placeholder shows while loading. If loading fails, the URL is logged and the placeholder
     * is set again when there is one.
     */
    public static void loadImageIntoView(ImageView imageView, final Drawable placeHolder, String uri) {
        final String finalUrl = uri;
        Picasso.get().load(uri).placeholder(placeHolder).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Error transforming image url:" + finalUrl);
                if (placeHolder != null) {
                    imageView.setImageDrawable(placeHolder);
                }
            }
        });
    }

    /**
     * With fit, the request is center-cropped to the view's current getWidth/getHeight, so the
     * result depends on the view's size when this is called.
     */
    public static void loadImageIntoView(ImageView imageView, final Drawable placeHolder, Uri uri, boolean fit) {
        final Uri finalUri = uri;

        RequestCreator request = Picasso.get().load(uri).placeholder(placeHolder);
        if (fit) {
            request = request.centerCrop().resize(imageView.getWidth(), imageView.getHeight());
        }
        request.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Error transforming image url:" + finalUri);
                if (placeHolder != null) {
                    imageView.setImageDrawable(placeHolder);
                }
            }
        });
    }

    /**
     * Unlike the two methods above, onError sets placeHolder even when it is null, and
     * setImageDrawable(null) clears the view.
     */
    public static void loadImageIntoViewResized(ImageView imageView, final Drawable placeHolder, int width, int height,
                                                String uri) {
        Picasso.get().load(uri).placeholder(placeHolder).resize(width, height).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Error transforming image");
                imageView.setImageDrawable(placeHolder);
            }
        });
    }

    /**
     * Creates a square bitmap of side 2 * radiusPx and fills a circle centered in it. The letters
     * are drawn at x = radiusPx with centered alignment, and the baseline sits half the
     * text-bounds height below the center. Example: radiusPx 48 gives a 96x96 bitmap, and bounds
     * 40 px tall put the baseline at y = 48 + 20 = 68. If family is not found, Typeface.create
     * uses the default typeface.
     */
    public static Bitmap circleInitialImage(char[] initialLetter, String family, int textSizePx, int radiusPx, int
            mInitialBackgroundColor) {
        Bitmap imageBitmap = Bitmap.createBitmap(radiusPx * 2, radiusPx * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageBitmap);
        TextPaint textPaint = new TextPaint();
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Typeface yourTypeface = Typeface.create(family, Typeface.NORMAL);
        textPaint.setTypeface(yourTypeface); // sets your font
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSizePx);
        circlePaint.setColor(mInitialBackgroundColor);

        //Draw Circle
        canvas.drawCircle(radiusPx, radiusPx, radiusPx, circlePaint);
        //Draw Letters
        Rect textBounds = new Rect();
        textPaint.getTextBounds(initialLetter, 0, initialLetter.length, textBounds);
        canvas.drawText(initialLetter, 0, initialLetter.length, radiusPx, radiusPx + Math.round((textBounds.bottom - textBounds.top) / 2), textPaint);

        return imageBitmap;
    }
}
