/*
 * Fills a table header cell by looking up its views by id on each call. It sets a required title,
 * a subtitle hidden when null, an optional icon and a divider shown only when expanded. Layout
 * offers two header layouts, each carrying its layout resource id.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AnyRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.ui.core.extensions.setTextOrHide

class TableHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // disabling unused warnings for enum values
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    enum class Layout(@AnyRes val id: Int) {
        Header1(CellLayouts.tableHeader1),
        Header2(CellLayouts.tableHeader2),
    }

    fun setHeader(title: CharSequence, subtitle: CharSequence?, iconRes: IconResource?, isExpanded: Boolean) {
        itemView.findViewById<TextView>(CellViewIds.tableHeaderTitle).text = title
        val subtitleView = itemView.findViewById<TextView>(CellViewIds.tableHeaderSubtitle)
        subtitleView.setTextOrHide(subtitle)
        val iconContainer = itemView.findViewById<View>(CellViewIds.tableHeaderIcon)

        // The icon area is shown only when iconRes is non-null.
        iconContainer.isVisible = iconRes != null
        val icon = itemView.findViewById<ImageView>(CellViewIds.tableHeaderIcon)
        icon.loadImage(iconRes)
        val divider = itemView.findViewById<View>(CellViewIds.tableHeaderDivider)
        // The divider shows only while the header is expanded. For example, isExpanded = false
        // hides it.
        divider.isVisible = isExpanded
    }
}
