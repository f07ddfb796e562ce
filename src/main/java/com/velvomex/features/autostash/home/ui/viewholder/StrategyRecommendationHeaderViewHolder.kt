/*
 * Binds a header row that has a title and an optional switch, and forwards user toggles of that
 * switch to the caller. Each bind clears the old listener, sets the checked state, and only then
 * attaches the new listener. Because of that order, the programmatic state change reaches neither
 * callback.
 */
package com.velvomex.features.autostash.home.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.autostash.AutostashLayouts
import com.velvomex.features.autostash.databinding.StrategyRecommendationHeaderBinding

class StrategyRecommendationHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = StrategyRecommendationHeaderBinding.bind(itemView)

    fun bind(
        title: String,
        checked: Boolean,
        showSwitch: Boolean,
        switchCheckedChangedListener: (Boolean) -> Unit,
    ) {
        binding.titleTextView.text = title
        // INVISIBLE rather than GONE keeps the switch's space in the layout. It also makes isShown
        // false, so the listener below drops any changes.
        binding.switchButton.visibility = if (showSwitch) View.VISIBLE else View.INVISIBLE
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked = checked

        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            // Ignore changes while the switch isn't shown
            if (binding.switchButton.isShown) {
                switchCheckedChangedListener(isChecked)

            }
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(AutostashLayouts.strategyRecommendationHeader),
    }
}
