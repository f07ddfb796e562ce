/*
 * Adapts an ECashBarcode into a list cell: the chosen holder layout supplies the layout id given
 * to Cell, which then creates an ECashBarcodeViewHolder and hands it the stored barcode on each
 * bind.
 */
package com.velvomex.features.checking.ecash.ui.cell.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.ecash.domain.model.ECashBarcode
import com.velvomex.features.checking.ecash.ui.cell.viewholder.ECashBarcodeViewHolder

class ECashBarcodeViewModel2(
    layout: ECashBarcodeViewHolder.Layouts = ECashBarcodeViewHolder.Layouts.DEFAULT,
    private val barcode: ECashBarcode
): Cell<ECashBarcodeViewHolder>(layout.layoutId) {

    /**
     * Position is ignored, so every bind shows the barcode given at construction.
     */
    override fun onBind(holder: ECashBarcodeViewHolder, position: Int) {
        holder.bindBarcode(barcode)
    }

    override fun createHolder(view: View) = ECashBarcodeViewHolder(view)
}
