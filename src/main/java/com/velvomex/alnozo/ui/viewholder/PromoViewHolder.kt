/*
 * Shows a promotion row. The required header becomes the title, and a nullable expiration string
 * is passed to setTextOrHide as the value.
 */
package com.velvomex.alnozo.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.LinearTwoTextBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class PromoViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = LinearTwoTextBinding.bind(itemView)

    /**
     * DEFAULT is the only layout resource listed for this holder.
     */
    enum class Layouts (@LayoutRes val layoutId: Int) {
        DEFAULT(LayoutIds.promo)
    }

    fun bind(header: String, expiration: String?) {
        binding.rowTitle.text = header
        binding.rowValue.setTextOrHide(expiration)
    }
}
