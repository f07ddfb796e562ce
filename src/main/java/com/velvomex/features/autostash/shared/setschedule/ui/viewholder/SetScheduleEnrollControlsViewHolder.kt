/*
 * Binds a row with a seek bar that picks an amount by index and a spinner that picks a frequency,
 * and reports both through caller callbacks. The value text's constraint anchors are read once at
 * construction, so bind can switch between a compact layout without the spinner and the normal
 * layout with those anchors restored. bindAmountSlider refreshes text, range and position on its
 * own, and bind calls it first.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewholder

import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.adapter.SpinnerAdapter
import com.velvomex.features.autostash.shared.DimenIds
import com.velvomex.features.autostash.shared.databinding.SeekBarSpinnerBinding
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleEnrollControlsItem

class SetScheduleEnrollControlsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SeekBarSpinnerBinding.bind(itemView)
    /**
     * This is read before any bind changes the params. These are the values the non-compact branch
     * writes back; reading them after a compact bind would return the guideline id.
     */
    private val defaultValueTextStartToStart =
        (binding.valueText.layoutParams as ConstraintLayout.LayoutParams).startToStart
    private val defaultValueTextEndToEnd =
        (binding.valueText.layoutParams as ConstraintLayout.LayoutParams).endToEnd
    fun bind(
        partialBinding: SetScheduleEnrollControlsItem.PartialBinding,
        maxIndex: Int,
        onAmountIndexSelected: (Int) -> Unit,
        onAmountStopTrackingTouch: (Int) -> Unit,
        selectedFrequencyIndex: Int,
        frequencyEntries: List<SetScheduleFrequencySpinnerModel>,
        isCompact: Boolean,
        onFrequencySelected: (SetScheduleFrequencySpinnerModel) -> Unit,
    ) {
        bindAmountSlider(
            partialBinding
        )
        with(binding) {
            if (isCompact) {
                // Without the spinner, the value text is anchored to the guideline on both sides.
                spinner.isGone = true
                val params = valueText.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = guideline.id
                params.endToEnd = guideline.id
            } else {
                spinner.isGone = false
                val params = valueText.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = defaultValueTextStartToStart
                params.endToEnd = defaultValueTextEndToEnd
            }
            spinner.adapter = SpinnerAdapter(
                context = itemView.context,
                layout = SpinnerAdapter.Layout.DEFAULT,
                dropdownLayout = SpinnerAdapter.DropdownLayout.DROPDOWN_DEFAULT,
                entries = frequencyEntries,
            )

            // Detach the listener so restoring the selection does not report a user choice.
            spinner.onItemSelectedListener = null
            // The spinner may still deliver onItemSelected for this position once the new listener
            // is attached; lastPosition below guards against reporting it.
            spinner.setSelection(selectedFrequencyIndex, false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Starting at selectedFrequencyIndex drops a callback for the restored position.
                // For example, with index 2 restored, a later call with 2 returns early, while 3
                // is reported and becomes lastPosition.
                private var lastPosition = selectedFrequencyIndex

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (position == lastPosition) return
                    lastPosition = position
                    (parent.getItemAtPosition(position) as SetScheduleFrequencySpinnerModel?)?.let {
                        onFrequencySelected(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // This overrides the max that bindAmountSlider just set from amountMaxIndex, so
            // maxIndex decides the slider range after a full bind.
            seekBar.max = maxIndex
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Only user drags are reported; progress set in code, as in bindAmountSlider,
                    // is not echoed back.
                    if (fromUser) {
                        onAmountIndexSelected(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // This reports the final index once, when the touch ends, apart from the
                // step-by-step onAmountIndexSelected calls.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    onAmountStopTrackingTouch(seekBar.progress)
                }
            })
        }
    }

    fun bindAmountSlider(
        partialBinding: SetScheduleEnrollControlsItem.PartialBinding,
    ) {
        binding.valueText.text = partialBinding.formattedAmount
        binding.seekBar.max = partialBinding.amountMaxIndex
        // progress is set after max, so an index above the old max is not clamped to it.
        binding.seekBar.progress = partialBinding.currentAmountIndex
    }


    enum class Layout(val id: Int) {
        DEFAULT(DimenIds.dimenId03);
    }
}
