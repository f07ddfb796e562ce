/*
 * Models an expandable row with a radio-style check state, whose body shows nested cells.
 * Expansion lives in a mutable PartialBinding that the holder's toggle callback flips in place.
 * isChecked is a public var that this class reads but never sets; selection is only reported to
 * selectionListener. Full binds pass everything, partial binds pass only expansion and check
 * state, and the content hash is built from just those two values.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.AccordionRadioViewHolder
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.uicore.viewmodel.Checkable
import java.util.Objects

class AccordionRadioViewModel(
    layout: AccordionRadioViewHolder.Layouts = AccordionRadioViewHolder.Layouts.DEFAULT,
    val tag: Any?,
    private val header: CharSequence,
    private val subheader: CharSequence,
    private val topPadding: Int = ThemeAssets.defaultTopPadding,
    private val bottomPadding: Int = ThemeAssets.defaultBottomPadding,
    private val cellModels: List<RecyclerCell>,
    isContentVisible: Boolean = false,
    override var isChecked: Boolean,
    private val accordionListener: (isExpanded: Boolean, tag: Any?) -> Unit = { _, _ -> },
    private val selectionListener: (viewModel: AccordionRadioViewModel) -> Unit,
) : Cell<AccordionRadioViewHolder>(
    layoutRes = layout.layoutId,
    isDividerEnabled = true
), Checkable {
    // Holds the state a partial bind can change; equality and hash depend only on
    // isContentVisible, so two instances with the same flag compare equal.
    class PartialBinding(
        var isContentVisible: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is PartialBinding) {
                false
            } else {
                this.isContentVisible == other.isContentVisible
            }
        }

        override fun hashCode(): Int = this.isContentVisible.hashCode()

        override fun toString(): String = "PartialBinding(isContentVisible=${this.isContentVisible})"
    }

    // Set once from the constructor flag; the reference is not replaced, but its isContentVisible
    // field is mutated by the toggle callback.
    var partialBinding = PartialBinding(
        isContentVisible
    )
        private set

    override fun createHolder(view: View): AccordionRadioViewHolder =
            AccordionRadioViewHolder(view)

    override fun onPartialBind(holder: AccordionRadioViewHolder, position: Int) {
        holder.bindPartial(
            partialBinding = this.partialBinding,
            isChecked = this.isChecked
        )
    }

    // Header, subheader, padding and child cells are not part of the hash. Boolean hashCode is
    // 1231 for true and 1237 for false, so an expanded, checked row hashes as Objects.hash(1231,
    // 1231).
    override fun getContentHash(): Int = Objects.hash(this.partialBinding.hashCode(), isChecked.hashCode())

    override fun onBind(holder: AccordionRadioViewHolder, position: Int) {
        // The toggle lambda flips the flag first and then reports the new value with tag, so the
        // listener sees the state after the change; a row starting collapsed reports true on the
        // first tap.
        holder.bind(
            header = this.header,
            subheader = this.subheader,
            topPadding = this.topPadding,
            bottomPadding = this.bottomPadding,
            cellModels = this.cellModels,
            isExpanded = this.partialBinding.isContentVisible,
            isChecked = this.isChecked,
            onToggleCallback = {
                partialBinding.isContentVisible = !partialBinding.isContentVisible
                this.accordionListener(this.partialBinding.isContentVisible, this.tag)
            }
        ) {
            // Passes this model itself so the listener can read tag or change isChecked.
            this.selectionListener(this)
        }
    }
}
