/*
 * Binds one eCash barcode into a RecyclerView row: the view binding is made once when the holder
 * is created, and each bind call loads the barcode's drawable into the image view.
 */
package com.velvomex.features.checking.ecash.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.features.checking.ecash.ECashLayouts
import com.velvomex.features.checking.ecash.databinding.ECashBarcodeBinding
import com.velvomex.features.checking.ecash.domain.model.ECashBarcode

class ECashBarcodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bound once per holder, so repeated binds reuse the same view references.
     */
    private val binding = ECashBarcodeBinding.bind(view)

    enum class Layouts(
        val layoutId: Int
    ) {
        DEFAULT(ECashLayouts.barcodeLayout)
    }

    fun bindBarcode(barcode: ECashBarcode) {
        with(binding) {
            barcodeImage.loadImage(barcode.barcodeDrawable)
        }
    }
}
