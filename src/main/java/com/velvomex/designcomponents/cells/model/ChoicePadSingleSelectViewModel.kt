/*
 * Backs one single-select choice pad cell in a RecyclerView. A full bind pushes title,
 * description, badge, checked and enabled state plus a tap callback into ChoicePadViewHolder2. A
 * partial bind only refreshes the checked flag.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ChoicePadViewHolder2
import com.velvomex.uicore.viewmodel.Checkable

class ChoicePadSingleSelectViewModel(
    layout: ChoicePadViewHolder2.Layout = ChoicePadViewHolder2.DefaultLayout,
    val tag: Any?,
    private val title: CharSequence,
    private val description: CharSequence,
    private val badge: Int? = null,
    checked: Boolean,
    val enabled: Boolean = true,
    private val selectionListener: (ChoicePadSingleSelectViewModel) -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.layoutId, true), Checkable {

    override fun createHolder(view: View): ChoicePadViewHolder2 = ChoicePadViewHolder2(view)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder came from createHolder; any other holder type throws
        // ClassCastException.
        bindItemView(holder as ChoicePadViewHolder2, position)
    }

    override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindCheckedState(holder as ChoicePadViewHolder2, position)
    }

    /**
     * Only isChecked feeds the hash, so two models that differ in title or badge but are both
     * unchecked hash alike (false.hashCode()).
     */
    override fun getContentHash(): Int = isChecked.hashCode()

    override var isChecked: Boolean = checked

    fun bindCheckedState(
        holder: ChoicePadViewHolder2,
        position: Int
    ) {
        holder.bindChecked(isChecked)
    }

    fun bindItemView(
        holder: ChoicePadViewHolder2,
        position: Int
    ) {
        holder.bind(
            title = title,
            body = description,
            badge = badge,
            isChecked = isChecked,
            enabled = enabled,
            onCheckedChangeListener = {
                selectionListener(this@ChoicePadSingleSelectViewModel)
            }
        )
    }
}
