/*
 * Describes one list row cell by packing its constructor arguments into one ListViewTwoBinding
 * state object. onBind hands that state to the holder along with the optional click listener,
 * while onPartialBind hands over the state alone. The content hash is taken from the same state,
 * so it follows all six bound fields. The row's trailing element is picked from the EndViewModel
 * variants.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder

class ListViewTwoViewModel(
    layouts: ListViewTwoViewHolder.Layout = ListViewTwoViewHolder.Layout.DEFAULT,
    header: CharSequence,
    message: CharSequence? = null,
    startIcon: IconResource? = null,
    endViewModel: EndViewModel = EndViewModel.Empty,
    isEnabled: Boolean = true,
    hasChevron: Boolean = false,
    private val clickListener: (() -> Unit)? = null
) : Cell<ListViewTwoViewHolder>(layouts.id, partialBind = true) {

    /**
     * Built once from the constructor values, and the setter is private. However, endViewModel
     * inside it is a var, so anyone holding the state can still swap it.
     */
    var state: ListViewTwoBinding = ListViewTwoBinding(
        header = header,
        message = message,
        startIcon = startIcon,
        endViewModel = endViewModel,
        isEnabled = isEnabled,
        hasChevron = hasChevron
    )
        private set

    override fun onBind(holder: ListViewTwoViewHolder, position: Int) {
        holder.bind(state, clickListener)
    }

    override fun getContentHash(): Int {
        // The data class hash covers header, message, startIcon, endViewModel, isEnabled and
        // hasChevron. A Tooltip end hashes its lambda by identity, so passing a new lambda gives a
        // new hash.
        return state.hashCode()
    }

    override fun onPartialBind(holder: ListViewTwoViewHolder, position: Int) {
        holder.bindPartial(state)
    }

    override fun createHolder(view: View): ListViewTwoViewHolder {
        return ListViewTwoViewHolder(view)
    }

    data class ListViewTwoBinding(
        val header: CharSequence,
        val message: CharSequence?,
        val startIcon: IconResource?,
        var endViewModel: EndViewModel,
        val isEnabled: Boolean,
        val hasChevron: Boolean
    ) {
        override fun toString(): String =
            "PartialBinding(header=$header, message=$message, startIcon=$startIcon, " +
                "endViewModel=$endViewModel, isEnabled=$isEnabled, hasChevron=$hasChevron)"
    }

    sealed class EndViewModel {
        object Empty : EndViewModel()

        /**
         * Because it is abstract rather than sealed, it can be extended anywhere, so a when over
         * EndViewModel needs a BaseEndViewModel or else branch to be exhaustive.
         */
        abstract class BaseEndViewModel protected constructor() : EndViewModel()

        data class Tooltip(
            val onTooltipClicked: (() -> Unit)?
        ) : EndViewModel()

        data class Cta(
            val buttonViewModel: ButtonCellModel
        ) : EndViewModel()

        data class CtaNew(
            val buttonViewModel: ButtonViewModel
        ) : EndViewModel()

        data class StatusTag(
            val status: Status
        ) : EndViewModel() {
            enum class Status {
                ON, OFF, PAUSED, ACTIVE
            }
        }
    }
}
