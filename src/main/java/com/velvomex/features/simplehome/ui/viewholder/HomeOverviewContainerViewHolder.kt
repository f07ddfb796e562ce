/*
 * Shows an overview block above a nested vertical list of child rows. The block has a title, an
 * amount split into dollar and cents text, two buttons and a tooltip icon. The nested list's
 * adapter and layout manager are created once per holder. Each bind only submits a new list of
 * DiffViewModel items and rebinds the texts and callbacks.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.DiffViewModel
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.HomeOverviewContainerBinding

class HomeOverviewContainerViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeOverviewContainerBinding.bind(itemView)
    /**
     * The adapter lives as long as the holder, so a recycled holder reuses it and receives the new
     * items through submitList.
     */
    private val adapter = DiffAdapter()

    init {
        // The list is vertical and not reversed. It is set in init so that rebinding does not
        // reset the nested list's layout.
        binding.list.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false,
        )

        binding.list.adapter = adapter
    }

    fun bind(
        title: CharSequence,
        dollarAmount: CharSequence,
        centsAmount: CharSequence,
        startText: CharSequence,
        endText: CharSequence,
        viewModels: List<DiffViewModel>,
        toolTipClickListener: () -> Unit,
        onStartButtonClickListener: () -> Unit,
        onEndButtonClickListener: () -> Unit,
    ) {
        adapter.submitList(viewModels)

        binding.title.text = title
        binding.dollarAmount.text = dollarAmount
        binding.centsAmount.text = centsAmount
        binding.startButton.text = startText
        binding.endButton.text = endText

        binding.startButton.setOnClickListener { onStartButtonClickListener() }
        binding.endButton.setOnClickListener { onEndButtonClickListener() }

        binding.toolTipIcon.setOnClickListener { toolTipClickListener() }
    }

    enum class Layout(val id: Int) {
        DEFAULT(R.layout.home_overview_container)
    }
}
