/*
 * Turns bitmaps into Base64 JPEG text, shrinks them to fit a bounding box, and makes a blurred,
 * tinted snapshot of a view. The view path runs captureViewBitmap and then blurBitmap, which
 * downscales to a fifth before a RenderScript blur. The result is therefore smaller than the view.
 * Encoding and scaling call the thread guard before any work; the blur path does not.
 */
package com.velvomex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.graphics.Matrix
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import android.util.Base64OutputStream
import android.view.View
import androidx.annotation.ColorInt
import java.io.ByteArrayOutputStream
import kotlin.text.Charsets.UTF_8

class BitmapBlurrer(private val threadUtils: ThreadGuard) {

    fun encodeBitmapToBase64(
        bitmap: Bitmap,
        percentQuality: Int
    ): String {
        threadUtils.requireBackgroundThread()

        // The stream holds Base64 text, which is plain ASCII, so decoding it as UTF-8 gives the
        // encoded string unchanged.
        val stream = compressToBase64Stream(bitmap, percentQuality).toByteArray()
        return String(stream, UTF_8)
    }

    /**
     * Returns the outer byte buffer, which holds the Base64 text of the JPEG rather than raw JPEG
     * bytes; quality is passed to Bitmap.compress, which takes 0 to 100.
     */
    fun compressToBase64Stream(bitmap: Bitmap, percentQuality: Int): ByteArrayOutputStream {
        threadUtils.requireBackgroundThread()

        val byteArrayOutputStream = ByteArrayOutputStream()
        val outputStream = Base64OutputStream(byteArrayOutputStream, Base64.NO_WRAP)
        bitmap.compress(Bitmap.CompressFormat.JPEG, percentQuality, outputStream)
        // Closing writes the encoder's remaining bytes and padding.
        outputStream.close()

        return byteArrayOutputStream
    }

    /**
     * The returned bitmap is one fifth of the view's size in each dimension, so callers must
     * stretch it to cover the view.
     */
    fun blurView(view: View, radius: Float, @ColorInt tintColor: Int): Bitmap =
        blurBitmap(view.context, captureViewBitmap(view, tintColor), radius)

    private fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        var bitmap = bitmap
        // Scaling without filtering is cheap. For example, 1080x1920 becomes 216x384, which also
        // makes a given radius blur about five times wider relative to the view.
        bitmap = Bitmap.createScaledBitmap(
            bitmap,
            Math.round(bitmap.width * SCALE_FACTOR),
            Math.round(bitmap.height * SCALE_FACTOR),
            false
        )
        // A second bitmap of the same size receives the blurred pixels, since the input allocation
        // is read while the output is written.
        val bitmapPixels = Bitmap.createBitmap(bitmap)

        val renderScript = RenderScript.create(context)
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val allocationIn = Allocation.createFromBitmap(renderScript, bitmap)
        val allocationOut = Allocation.createFromBitmap(renderScript, bitmapPixels)

        blurScript.setRadius(radius)
        blurScript.setInput(allocationIn)
        blurScript.forEach(allocationOut)

        // forEach writes only into the output allocation; copyTo moves those pixels back into
        // bitmapPixels before the RenderScript context is destroyed.
        allocationOut.copyTo(bitmapPixels)
        renderScript.destroy()

        return bitmapPixels
    }

    fun calculateScaleFactor(
        actualWidth: Int,
        actualHeight: Int,
        maxWidth: Int,
        maxHeight: Int
    ): Float {
        // Returns 1, meaning no scaling, when either bound is negative or both are zero; a zero
        // bound on its own means that dimension is unconstrained.
        if (!(maxWidth >= 0 && maxHeight >= 0 && !(maxWidth == 0 && maxHeight == 0))) {
            return 1F
        }

        val scaleFactor: Float
        // Example: 4000x3000 with bounds 1000x0 gives 0.25. With bounds 1000x1000 it gives
        // min(0.25, 0.333) = 0.25, so the result is 1000x750.
        scaleFactor = if (maxWidth == 0) {
            maxHeight.toFloat().div(actualHeight)
        } else if (maxHeight == 0) {
            maxWidth.toFloat().div(actualWidth)
        } else {
            // Choose the smaller possible scale factor, so that both dimensions are scaled down,
            // rather than scaling by one and having another remain oversized.
            kotlin.math.min(
                maxWidth.toFloat().div(actualWidth),
                maxHeight.toFloat().div(actualHeight)
            )
        }

        return scaleFactor
    }


    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        threadUtils.requireBackgroundThread()

        val actualWidth = bitmap.width
        val actualHeight = bitmap.height

        val scaleFactor = calculateScaleFactor(actualWidth, actualHeight, maxWidth, maxHeight)

        if (scaleFactor >= 1.0F) {
            // Requested size is not smaller than the original Bitmap, no need to scale.
            return bitmap
        }

        // Scale the size of the bitmap.
        val matrix = Matrix()
        matrix.setScale(scaleFactor, scaleFactor)
        // Filtering is enabled for smoother downscaling, and one factor for both axes keeps the
        // aspect ratio.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            actualWidth,
            actualHeight,
            matrix,
            true
        )
    }

    private fun captureViewBitmap(view: View, @ColorInt overlayColor: Int): Bitmap {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val screenShot = Bitmap.createBitmap(view.width, view.height, ARGB_8888)

        val canvas = Canvas(screenShot)
        view.draw(canvas)

        // drawColor blends over the drawn view, so a translucent color tints it and an opaque one
        // hides it.
        canvas.drawColor(overlayColor)

        return screenShot
    }

    companion object {
        private const val SCALE_FACTOR = .2f
    }
}
