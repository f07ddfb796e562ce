/*
 * Fills a reopen info card with a divider title and up to three fixed rows, each showing an icon,
 * a title and a description. Items are matched to the three included row bindings in list order.
 */
package com.velvomex.features.reopen.accountreopen.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayoutProvider
import com.velvomex.features.reopen.accountreopen.AccountReopenIds
import com.velvomex.features.reopen.accountreopen.AccountReopenLayouts
import com.velvomex.features.reopen.accountreopen.databinding.AccountReOpenCardBinding
import com.velvomex.features.reopen.accountreopen.ui.viewmodel.ReOpenInfoCell

class ReOpenInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface InfoLayout: CellLayoutProvider

    object DefaultInfoLayout: InfoLayout{
        override val layoutRes: Int
            get() = AccountReopenLayouts.AccountReOpenCard
    }

    private val binding = AccountReOpenCardBinding.bind(itemView)

    private fun bindItem(item: ReOpenInfoCell.InfoItem, view: View) {
        view.findViewById<ImageView>(AccountReopenIds.iconResId)
            .apply { setImageResource(item.iconRes) }
        view.findViewById<TextView>(AccountReopenIds.infoTitleId).text = item.title
        view.findViewById<TextView>(AccountReopenIds.descriptionId).text = item.description
    }

    fun bind(title: CharSequence, items: List<ReOpenInfoCell.InfoItem>) {
        itemView.findViewById<TextView>(AccountReopenIds.dividerTextId).text = title
        val views = listOf(binding.infoItem1, binding.infoItem2, binding.infoItem3)
        // zip stops at the shorter list. With five items only the first three are shown, and with
        // two items the third row keeps whatever it last held. InfoItem does not override equals,
        // so toMap keys by instance, and only the same instance passed twice collapses into one
        // entry.
        items.zip(views)
            .toMap()
            .forEach { (item, itemView) ->
                bindItem(item, itemView.root)
            }
    }

}
