/*
 * Binds a seek bar that walks through a list of amounts and a spinner of frequencies, and reports
 * the user's choices through the two callbacks passed to bind. The seek bar's progress is used
 * directly as an index into amounts. Only user drags call back, and each one also refreshes the
 * title label. The label text is set first, and its x position is updated in a posted step so it
 * can follow the seek bar's thumb. Tapping the image opens the spinner's dropdown.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.holder

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.adapter.HintArrayAdapter
import com.velvomex.designcomponents.interestgrowthchart.ChartLayoutRes
import com.velvomex.designcomponents.interestgrowthchart.databinding.InterestGrowthChartBinding
import com.velvomex.designcomponents.interestgrowthchart.domain.model.FrequencySpinnerModel

class FrequencySelectionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder and reused by every bind call.
     */
    private val binding = InterestGrowthChartBinding.bind(itemView)

    /**
     * The view inflated from DEFAULT's layout must contain the seek bar, spinner, title and image
     * that the binding reads.
     */
    enum class Layouts(
        @LayoutRes
        val layoutId: Int,
    ) {
        DEFAULT(ChartLayoutRes.fragmentLayout),
    }

    fun bind(
        amountIndex: Int,
        frequencyIndex: Int,
        amounts: List<Float>,
        onAmountIndexSelected: (Int) -> Unit,
        frequencyEntries: List<FrequencySpinnerModel>,
        onFrequencySelected: (Frequency) -> Unit,
    ) {

        // Progress runs from 0 to size - 1, so each step is an index into amounts. For example, 5
        // amounts give a max of 4. amounts must not be empty, because formatLabel reads
        // amounts[index].
        binding.seekBar.max = amounts.size - 1
        binding.seekBar.progress = amountIndex
        updateAmountLabel(binding.seekBar.progress, amounts)
        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Programmatic changes, such as the progress set in bind, arrive with fromUser
                    // false and are ignored. Only drags reach the callback and the label.
                    if (!fromUser) return
                    onAmountIndexSelected(progress)
                    updateAmountLabel(progress, amounts)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            },
        )

        // A new adapter is built on every bind, and each row shows the model's formattedFrequency
        // as text.
        binding.spinner.adapter = HintArrayAdapter(
            itemView.context,
            android.R.layout.simple_spinner_dropdown_item,
            frequencyEntries,
            { model -> model.formattedFrequency.toString() },
        )
        // frequencyIndex must be a position within frequencyEntries.
        binding.spinner.setSelection(frequencyIndex, true)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The nullable cast lets a null item be skipped instead of throwing.
                val selectedFrequency = parent.getItemAtPosition(position) as FrequencySpinnerModel?
                selectedFrequency?.let { onFrequencySelected(it.frequency) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.image.setOnClickListener {
            openFrequencyPicker(it)
        }
    }

    /**
     * Sets the text, then asks for a new layout so the title can resize before its position is set
     * in the posted step.
     */
    fun updateAmountLabel(
        index: Int,
        amounts: List<Float>,
    ) {
        binding.title.text = formatLabel(index, amounts)
        binding.title.requestLayout()

        // The thumb bounds are only up to date after the seek bar has been laid out.
        binding.seekBar.post {
            updateLabelPosition()
        }
    }

    /**
     * toInt truncates toward zero, so 1250.9f gives "$1250". The first $ in the template is
     * literal.
     */
    fun formatLabel(
        index: Int,
        amounts: List<Float>,
    ): CharSequence {
        val amount = amounts[index].toInt()
        return "$$amount"
    }

    private fun updateLabelPosition() {
        // The thumb's left edge, in the seek bar's own coordinates, becomes the title's x.
        val thumbLeft = binding.seekBar.thumb.bounds.left
        binding.title.x = thumbLeft.toFloat()
    }

    private fun openFrequencyPicker(hostView: View) {
        // Opens the spinner's dropdown just as a tap on the spinner would.
        binding.spinner.performClick()
    }
}
