/*
 * Cell model for a titled receipt card with nested cell models; the holder builds and binds each
 * nested cell in list order.
 */
package com.velvomex.productaddon.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.productaddon.ui.viewholder.AddOnReceiptViewHolder

class AddOnReceiptModel(
    layout: AddOnReceiptViewHolder.Layouts,
    private val title: CharSequence,
    private val cellModels: List<Cell<RecyclerView.ViewHolder>>
) : Cell<AddOnReceiptViewHolder>(layout.layoutId) {

    override fun onBind(holder: AddOnReceiptViewHolder, position: Int) {
        holder.bind(title, cellModels)
    }

    override fun createHolder(view: View): AddOnReceiptViewHolder {
        return AddOnReceiptViewHolder(view)
    }
}
