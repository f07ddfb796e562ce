/*
 * Hosts the keypad's inner RecyclerView. Each bind attaches the given adapter in a three-column
 * grid and can share a recycled view pool between keyboards.
 */
package com.velvomex.android.components.viewholder.keyboard

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.LayoutIds
import com.velvomex.android.components.databinding.RecyclerViewBinding
import com.velvomex.android.recyclerview.DiffAdapter

internal class AmountKeyboardViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    internal enum class Layouts(
        val layoutId: Int,
    ) {
        PRIMARY(LayoutIds.amountKeyboard),
    }

    private val binding: RecyclerViewBinding = RecyclerViewBinding.bind(itemView)

    fun bindAdapter(
        adapter: DiffAdapter,
        recycledViewPool: RecyclerView.RecycledViewPool?,
    ) = binding.root.let {
        it.adapter = adapter
        // With three columns, twelve keys lay out as four rows.
        it.layoutManager = GridLayoutManager(it.context, 3)
        // A null pool keeps the current one. The pool is swapped only when it differs from the one
        // already set.
        if (recycledViewPool != null && it.getRecycledViewPool() != recycledViewPool) {
            it.setRecycledViewPool(recycledViewPool)
        }
    }
}
