/*
 * Models an expandable row with a title, an optional subtitle and nested cells shown when
 * expanded. Expansion is held in a mutable PartialBinding whose isContentVisible the holder's
 * toggle callback flips before calling toggleListener with the new value. A partial bind resends
 * padding together with that state, while the content hash reflects only the expansion flag.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.AccordionViewHolder
import com.velvomex.theme.assets.ThemeAssets

class AccordionViewModel(
    layout: AccordionViewHolder.AccordionLayout = AccordionViewHolder.AccordionLayoutDefaults.DEFAULT,
    private val text: CharSequence,
    private val topPadding: Int = ThemeAssets.defaultTopPadding,
    private val bottomPadding: Int = ThemeAssets.defaultBottomPadding,
    private val cellModels: List<RecyclerCell>,
    private val subtitle: CharSequence? = null,
    isContentVisible: Boolean = false,
    private val toggleListener: ((isExpanded: Boolean) -> Unit) = {},
) : Cell<AccordionViewHolder>(
    layoutRes = layout.layoutId,
    isDividerEnabled = true
) {
    // Equality and hash depend solely on isContentVisible.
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

    var partialBinding = PartialBinding(
        isContentVisible
    )
        private set

    override fun createHolder(view: View): AccordionViewHolder =
        AccordionViewHolder(view)

    // Padding is sent again here even though it is fixed per instance and left out of
    // getContentHash.
    override fun onPartialBind(holder: AccordionViewHolder, position: Int) {
        holder.bindPartial(
            topPadding = this.topPadding,
            bottomPadding = this.bottomPadding,
            partialBinding = this.partialBinding
        )
    }

    // Only expansion counts: two instances with different text but the same flag hash alike, 1231
    // when expanded and 1237 when collapsed.
    override fun getContentHash(): Int = this.partialBinding.hashCode()

    override fun onBind(holder: AccordionViewHolder, position: Int) {
        holder.bind(
            text = this.text,
            topPadding = this.topPadding,
            bottomPadding = this.bottomPadding,
            cellModels = this.cellModels,
            subtitle = this.subtitle,
            isExpanded = this.partialBinding.isContentVisible
        ) {
            // Flipping before notifying gives toggleListener the post-toggle state; a row created
            // with isContentVisible = true reports false on its first toggle.
            this.partialBinding.isContentVisible = !this.partialBinding.isContentVisible
            this.toggleListener(this.partialBinding.isContentVisible)
        }
    }
}
