/*
 * Wraps another cell to force padding on its row. Layout, theme, holder creation, content hash and
 * itemId all come from the wrapped cell. After the wrapped cell binds, onBind overwrites the left
 * and right padding, and also the top and bottom padding when a vertical resource is given.
 */
package com.velvomex.designcomponents.cells.model

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds

class PaddedViewModel(
    private val model: Cell<*>,
    private val horizontalPaddingRes: Int = ThemeBridgeDrawableIds.imageBridgeEmpty,
    private val verticalPaddingRes: Int? = null
) : Cell<RecyclerView.ViewHolder>(layoutRes = model.layoutRes, themeRes = model.themeRes) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is needed because model is Cell<*>; createHolder makes sure the holder here is
        // one the wrapped cell created.
        @Suppress("UNCHECKED_CAST")
        (model as Cell<RecyclerView.ViewHolder>).bind(holder, position)
        val resources = holder.itemView.resources
        var top = holder.itemView.paddingTop
        var bottom = holder.itemView.paddingBottom
        // Without a vertical resource the view keeps its current top and bottom padding. With one,
        // both get the same value truncated to whole pixels, so 12.75px becomes 12.
        verticalPaddingRes?.let { top = resources.getDimension(it).toInt() }
        verticalPaddingRes?.let { bottom = resources.getDimension(it).toInt() }
        holder.itemView.setPadding(
            resources.getDimension(horizontalPaddingRes).toInt(),
            top,
            resources.getDimension(horizontalPaddingRes).toInt(),
            bottom
        )
    }

    override fun createHolder(view: View): RecyclerView.ViewHolder {
        return model.createHolder(view)
    }

    override fun getContentHash(): Int {
        return model.getContentHash()
    }

    override var itemId: String
        get() = model.itemId
        set(value) {
            model.itemId = value
        }
}
