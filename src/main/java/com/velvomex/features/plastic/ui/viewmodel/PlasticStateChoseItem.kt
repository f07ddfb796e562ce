/*
 * Describes one state-choice row as a Cell. The constructor values go into a mutable PartialBind,
 * and the setters change it in place. onBind or onPartialBind then push it to the holder.
 */
package com.velvomex.features.plastic.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.plastic.ui.viewholder.PlasticStateChoseItemViewHolder

class PlasticStateChoseItem(
    stateTitle: String,
    private val onClickListener: () -> Unit,
    error: String? = null,
) : Cell<PlasticStateChoseItemViewHolder>(layoutRes = PlasticStateChoseItemViewHolder.Layout.DEFAULT.id) {

    data class PartialBind(
        var stateTitle: String,
        var error: String?,
    )

    val state = PartialBind(
        stateTitle = stateTitle,
        error = error
    )

    fun setStateTitle(stateTitle: String) {
        state.stateTitle = stateTitle
    }

    fun setError(error: String?) {
        state.error = error
    }

    override fun createHolder(view: View) = PlasticStateChoseItemViewHolder(view)

    override fun onBind(holder: PlasticStateChoseItemViewHolder, position: Int) {
        holder.bind(state, onClickListener)
    }

    /**
     * Data-class hash over title and error, so a change through either setter changes the content
     * hash. The click listener is not part of it.
     */
    override fun getContentHash(): Int = state.hashCode()

    override fun onPartialBind(holder: PlasticStateChoseItemViewHolder, position: Int) {
        holder.bindWithoutClick(state)
    }
}
