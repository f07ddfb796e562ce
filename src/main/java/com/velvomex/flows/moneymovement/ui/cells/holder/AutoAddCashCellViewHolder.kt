/*
 * Binds a switch row for automatic cash adds: title and status text, a toggle, and frequency and
 * start-date details that show only while the toggle is on and the row is enabled. bind wires the
 * click and toggle listeners and passes state to bindPartial, which can also run alone to refresh
 * state while keeping those listeners. The isSettingState flag lets the toggle listener tell its
 * own programmatic changes apart from user taps.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.databinding.SwitchRowBinding
import com.velvomex.flows.moneymovement.ui.cells.model.AutoAddCashCellModel.PartialBinding
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr

class AutoAddCashCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SwitchRowBinding.bind(itemView)

    private val primaryTextColor by lazy {
        itemView.resolvePrimaryColor()
    }

    private val disabledTextColor by lazy {
        itemView.resolveDisabledColor()
    }

    /**
     * True only while bindPartial writes isChecked; the toggle listener returns early then, so a
     * programmatic change never reaches onToggleAutoAddCash.
     */
    private var isSettingState = false

    fun bindPartial(partialBinding: PartialBinding) {
        with(partialBinding) {
            // CompoundButton notifies its checked-change listener on a state change, so a listener
            // attached by an earlier bind is muted while the state is set here.
            isSettingState = true
            binding.toggleSwitch.isChecked = isOn
            isSettingState = false
            // Because the listener was muted, details visibility is applied here directly to match
            // isOn.
            binding.onToggleChanged(isOn)
            // Applied after the toggle so that a disabled row hides its details even when on; for
            // example, isOn true and isEnabled false leave a checked but disabled switch, muted
            // text and no details.
            binding.applyEnabledState(isEnabled)
            binding.frequency.text = frequency
            binding.startDate.text = date
            binding.statusText.text = subtitle
        }
    }

    fun bind(
        partialBinding: PartialBinding,
        title: CharSequence,
        onFrequencyClicked: () -> Unit,
        onDateClicked: () -> Unit,
        onToggleAutoAddCash: (Boolean) -> Unit,
        onCellClicked: () -> Unit,
    ) {
        // State is applied before the listener below is set, so on a fresh holder this first check
        // has no listener to notify.
        bindPartial(partialBinding)

        binding.amountText.text = title
        binding.frequency.setOnClickListener { onFrequencyClicked() }
        binding.startDate.setOnClickListener { onDateClicked() }

        binding.root.setOnClickListener { onCellClicked() }
        // A user toggle updates details visibility before it reports the new value.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isSettingState) return@setOnCheckedChangeListener
            binding.onToggleChanged(isChecked)
            onToggleAutoAddCash(isChecked)
        }
    }

    private fun SwitchRowBinding.setDetailsVisible(isVisible: Boolean) {
        val visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        frequencyTitle.visibility = visibility
        frequency.visibility = visibility
        startDateTitle.visibility = visibility
        startDate.visibility = visibility
    }

    private fun SwitchRowBinding.onToggleChanged(isChecked: Boolean) {
        setDetailsVisible(isChecked)
    }

    private fun SwitchRowBinding.applyEnabledState(isEnabled: Boolean) {
        toggleSwitch.isEnabled = isEnabled
        if (isEnabled) {
            amountText.setTextColor(primaryTextColor)
            statusText.setTextColor(primaryTextColor)
        } else {
            amountText.setTextColor(disabledTextColor)
            statusText.setTextColor(disabledTextColor)
            setDetailsVisible(false)
        }
    }

    enum class Layouts(@LayoutRes val id: Int) {
        DEFAULT(R.layout.switch_row)
    }
}

private fun View.resolvePrimaryColor(): Int {
    return context.resolveColorAttr(ThemeAttributes.attrPrimary)
}

private fun View.resolveDisabledColor(): Int {
    return context.resolveColorAttr(ThemeAttributes.attrMuted)
}
