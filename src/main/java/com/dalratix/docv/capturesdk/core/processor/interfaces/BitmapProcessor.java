/*
 * Declares turning a Bitmap into a float array, which may throw IOException, plus a release step.
 */
package com.dalratix.docv.capturesdk.core.processor.interfaces;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapProcessor {
    float[] extractFeatures(Bitmap bitmap) throws IOException;
    void release();
}
