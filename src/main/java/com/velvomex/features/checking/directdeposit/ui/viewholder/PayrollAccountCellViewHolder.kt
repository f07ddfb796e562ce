/*
 * Binds one row of the direct-deposit list. bind writes the company name, amount and start date
 * into the item binding, shows or removes the arrow icon, and routes row taps to an optional
 * callback.
 */
package com.velvomex.features.checking.directdeposit.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.directdeposit.DirectDepositLayoutIds
import com.velvomex.features.checking.directdeposit.databinding.DirectDepositItemBinding

class PayrollAccountCellViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is made once per holder and reused by every later bind of that holder.
     */
    private val binding = DirectDepositItemBinding.bind(itemView)

    enum class Layout(
        val id: Int
    ) {
        DEFAULT(id = DirectDepositLayoutIds.itemLayout)
    }

    fun bind(
        companyName: CharSequence,
        amountText: CharSequence,
        startDateText: CharSequence,
        showArrow: Boolean,
        onClick: (() -> Unit)?
    ) {
        binding.itemValue.text = companyName
        binding.itemTitle.text = amountText
        binding.itemFooter.text = startDateText
        // GONE rather than INVISIBLE, so a row without the arrow gives up the icon's space.
        binding.itemIcon.visibility = if (showArrow) View.VISIBLE else View.GONE
        // A fresh listener replaces the old one on each bind, so a recycled row never fires a
        // previous row's callback.
        binding.root.setOnClickListener { onItemClick(onClick, it) }
    }

    private fun onItemClick(
        onClick: (() -> Unit)?,
        view: View
    ) {
        // With a null callback the row still takes taps, but nothing happens.
        onClick?.invoke()
    }
}
