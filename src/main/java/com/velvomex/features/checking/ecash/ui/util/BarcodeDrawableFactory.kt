/*
 * Turns a string into an on-screen Code 128 barcode. It reads pixel sizes and colors from resource
 * ids, and ZXing encodes the value into a bit matrix. Each matrix cell becomes one ARGB pixel, and
 * the bitmap is wrapped as a drawable inside an IconResource.
 */
package com.velvomex.features.checking.ecash.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.velvomex.android.components.core.resources.IconResource

class BarcodeDrawableFactory(
    private val context: Context,
    private val resources: Resources,
) {
    /**
     * Renders [barcodeValue] as a Code 128 barcode, painting set modules with the on color
     * and the rest with the off color.
     */
    fun createBarcodeDrawable(
        barcodeValue: String,
        widthRes: Int,
        heightRes: Int,
        onColorRes: Int,
        offColorRes: Int,
    ): IconResource {
        val width = resources.getDimensionPixelSize(widthRes)
        val height = resources.getDimensionPixelSize(heightRes)
        val onColor = ContextCompat.getColor(context, onColorRes)
        val offColor = ContextCompat.getColor(context, offColorRes)
        // From here on the returned matrix, not the requested width and height, sizes the pixel
        // array and bitmap, so the image follows whatever dimensions the encoder produces.
        val bitMatrix = Code128Writer().encode(barcodeValue, BarcodeFormat.CODE_128, width, height)
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            // Pixels are stored row by row: with a 300-wide matrix, cell (5, 2) lands at index 2 *
            // 300 + 5 = 605.
            val offset = y * bitMatrix.width
            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) onColor else offColor
            }
        }
        val bitmap = Bitmap.createBitmap(
            bitMatrix.width,
            bitMatrix.height,
            Bitmap.Config.ARGB_8888,
        )
        // The stride equals the matrix width, so each row is read back in the same layout the loop
        // filled.
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        return IconResource.DrawableResource().apply {
            loadedDrawable = BitmapDrawable(resources, bitmap)
        }
    }
}
