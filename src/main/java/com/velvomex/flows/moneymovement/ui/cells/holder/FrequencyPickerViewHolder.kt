/*
 * Hosts a nested list inside a row: setupList gives the row's inner RecyclerView a vertical linear
 * layout manager and the given DiffAdapter.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.R
import com.velvomex.android.recyclerview.DiffAdapter

internal class FrequencyPickerViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    fun setupList(adapter: DiffAdapter) {
        // The inner list is looked up by id on each call, and both the layout and the id come from
        // the shared components R rather than this module's.
        itemView.findViewById<RecyclerView>(R.id.pickerRecyclerView).apply {
            layoutManager = LinearLayoutManager(itemView.context)
            this.adapter = adapter
        }
    }

    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.recyclerview_row)
    }
}
