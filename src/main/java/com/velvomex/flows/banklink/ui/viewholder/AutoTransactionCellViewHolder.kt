/*
 * Renders one automatic-transaction row with a checkbox, a title, an optional subtitle, a combined
 * month-and-day date and one of four status sections. bind fills every view and attaches the
 * checkbox listener last. setChecked updates only the checkbox, so a partial rebind can refresh
 * the tick without touching any text. Checkbox toggles reach the caller's checkChanged lambda as
 * the new Boolean.
 */
package com.velvomex.flows.banklink.ui.viewholder

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.flows.banklink.BankLinkLayoutIds
import com.velvomex.flows.banklink.databinding.BanklinkDetailBinding
import com.velvomex.flows.banklink.ui.viewmodel.AutoTransactionCellViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class AutoTransactionCellViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = BanklinkDetailBinding.bind(itemView)

    fun bind(
        partialBinding: AutoTransactionCellViewModel.PartialBinding,
        title: CharSequence,
        sequence: CharSequence?,
        month: CharSequence,
        day: CharSequence,
        status: ListViewTwoViewModel.EndViewModel.StatusTag.Status,
        checkChanged: (Boolean) -> Unit,
    ) {
        // The old listener is removed first so that setting isChecked from the model on a recycled
        // holder does not fire the previous row's callback.
        binding.checkBox.setOnCheckedChangeListener(null)
        setChecked(partialBinding)
        binding.titleText.setTextWithLinks(title)
        binding.subtitleText.setTextOrHide(sequence)
        // the row's binding has one date view: month and day share it
        binding.dateText.setTextWithLinks("$month $day")

        updateStatusViews(status)

        // The listener is attached only after the initial state is applied, so later setChecked
        // calls made through a partial bind will fire it whenever the value actually changes.
        binding.checkBox.setOnCheckedChangeListener { checkboxView, isChecked ->
            notifyCheckChanged(checkChanged, checkboxView, isChecked)
        }
    }

    fun setChecked(partialBinding: AutoTransactionCellViewModel.PartialBinding) {
        binding.checkBox.isChecked = partialBinding.isChecked
    }

    /**
     * At most one section is shown: ON shows sectionThree, PAUSED sectionFour, OFF sectionTwo and
     * ACTIVE sectionOne, while any other status hides all four. For example, PAUSED leaves only
     * sectionFour visible.
     */
    private fun updateStatusViews(status: ListViewTwoViewModel.EndViewModel.StatusTag.Status) {
        binding.sectionThree.root.isGone = status != ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
        binding.sectionFour.root.isGone = status != ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
        binding.sectionTwo.root.isGone = status != ListViewTwoViewModel.EndViewModel.StatusTag.Status.OFF
        binding.sectionOne.root.isGone = status != ListViewTwoViewModel.EndViewModel.StatusTag.Status.ACTIVE
    }

    private fun notifyCheckChanged(checkChanged: (Boolean) -> Unit, checkboxView: CompoundButton, isChecked: Boolean) {
        checkChanged(isChecked)
    }


    enum class Layout(val id: Int) {
        DEFAULT(BankLinkLayoutIds.autoTransactionCellLayout)
    }


}
