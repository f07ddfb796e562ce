/*
 * Holds a divider cell that needs no data, so binding does nothing; ThemedLayouts pairs each
 * divider layout with a second resource id.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.theme.sds.base.bridge.SdsBaseBridgeStringIds

class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // empty function, as it is a divider
    fun bindDivider() {}


    /**
     * Both entries pass the same second value and differ only in layout, full-bleed or inset.
     */
    enum class ThemedLayouts(@LayoutRes val layoutId: Int, @StyleRes val styleRes: Int) {
        FullBleed(
            CellLayouts.dividerFullBleed,
            SdsBaseBridgeStringIds.stringTitle
        ),
        Inset(
            CellLayouts.dividerInset,
            SdsBaseBridgeStringIds.stringTitle
        )
    }
}
