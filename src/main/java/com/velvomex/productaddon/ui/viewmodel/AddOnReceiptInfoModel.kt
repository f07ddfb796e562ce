/*
 * Cell model for a label and value row that passes its fixed constructor values to the holder on
 * each bind; a null value hides the value text.
 */
package com.velvomex.productaddon.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.productaddon.ui.viewholder.AddOnReceiptInfoViewHolder

class AddOnReceiptInfoModel(
    layout: AddOnReceiptInfoViewHolder.Layouts,
    private val label: CharSequence,
    private val value: CharSequence?
) : Cell<AddOnReceiptInfoViewHolder>(layout.layoutId) {

    override fun onBind(holder: AddOnReceiptInfoViewHolder, position: Int) {
        holder.bind(label, value)
    }

    override fun createHolder(view: View): AddOnReceiptInfoViewHolder {
        return AddOnReceiptInfoViewHolder(view)
    }
}
