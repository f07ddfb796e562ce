/*
 * Renders a list of frequency options as rows inflated into one container, highlights the row for
 * the current choice, and wires a confirm button and a close icon. A row click does not change the
 * highlight by itself: it passes this holder and the option to onFrequencySelected, and the caller
 * is expected to call updateSelectedFrequency back. The confirm button sends whatever
 * selectedFrequency holds at click time. bind must run first, because updateSelectedFrequency only
 * restyles rows that bind created.
 */
package com.velvomex.features.autostash.setschedule.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.features.autostash.R
import com.velvomex.features.autostash.databinding.AutostashItemBinding
import com.velvomex.features.autostash.databinding.AutostashMainBinding
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel

class FrequencySelectorViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Layout used by this ViewHolder
     */
    enum class Layout(
        @LayoutRes
        val id: Int,
    ) {
        DEFAULT(R.layout.autostash_main),
    }

    private val binding: AutostashMainBinding = AutostashMainBinding.bind(itemView)
    private val layoutInflater = LayoutInflater.from(itemView.context)

    /**
     * Set at the start of bind before anything reads it; updateSelectedFrequency then overwrites
     * it, so the confirm button always sends the latest choice.
     */
    private lateinit var selectedFrequency: SetScheduleFrequencySpinnerModel

    /**
     * Stays empty until bind runs, so calling updateSelectedFrequency before that stores the value
     * but restyles nothing.
     */
    private var optionBindings: List<AutostashItemBinding> = emptyList()

    fun bind(
        options: List<SetScheduleFrequencySpinnerModel>,
        currentFrequency: SetScheduleFrequencySpinnerModel,
        onFrequencySelected: (holder: FrequencySelectorViewHolder, SetScheduleFrequencySpinnerModel) -> Unit,
        onUpdateFrequency: (frequency: SetScheduleFrequencySpinnerModel) -> Unit,
        onCloseClick: () -> Unit,
    ) {
        selectedFrequency = currentFrequency

        // Clearing first keeps a recycled holder from stacking a second set of rows on a rebind.
        binding.container.removeAllViews()

        // Each row is inflated with attachToRoot false, so it takes layout params from the
        // container and is then added by hand in list order.
        optionBindings = options.map { option ->
            val optionBinding = AutostashItemBinding.inflate(
                layoutInflater,
                binding.container,
                false,
            )

            optionBinding.text.setText(option.formattedFrequency)
            optionBinding.root.setOnClickListener {
                // The holder is passed along so the callback can restyle this exact holder without
                // looking it up.
                onFrequencySelected(this, option)
            }

            binding.container.addView(optionBinding.root)

            optionBinding
        }

        updateSelectedFrequency(selectedFrequency)

        binding.actionButton.setOnClickListener {
            onUpdateFrequency.invoke(selectedFrequency)
        }

        binding.icon.setOnClickListener {
            onCloseClick.invoke()
        }
    }

    fun updateSelectedFrequency(frequency: SetScheduleFrequencySpinnerModel) {
        selectedFrequency = frequency

        optionBindings.forEach { binding ->
            val title = binding.text
            val border = binding.content
            // The row is matched by its shown text against formattedFrequency, not by model
            // identity, so every row whose text matches gets the selected border.
            val cellDrawableRes = if (title.text == frequency.formattedFrequency) {
                CellDrawables.cellBorderSelected
            } else {
                CellDrawables.cellBorderDefault
            }
            border.background = ResourcesCompat.getDrawable(binding.root.resources, cellDrawableRes, binding.root.context.theme)
        }
    }
}
