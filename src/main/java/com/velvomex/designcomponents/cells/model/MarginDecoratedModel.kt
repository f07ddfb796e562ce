/*
 * Decorator cell that reuses another cell's layout, theme, holder, content hash and item id. After
 * the wrapped cell binds, it replaces the item view's left and right margins with a dimension
 * resource.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell

/**
 * Delegates to [wrapped] and applies the given dimension as left and right margin of the item view.
 */
class MarginDecoratedModel(
  val wrapped: Cell<RecyclerView.ViewHolder>,
  @DimenRes private val marginRes: Int
) : Cell<RecyclerView.ViewHolder>(wrapped.layoutRes, wrapped.partialBind, wrapped.themeRes) {

  override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
    // The wrapped bind runs first, so the margins set below override any it leaves on the params.
    wrapped.bind(holder, position)

    val resources = holder.itemView.resources
    // Margins change only when the params are MarginLayoutParams, and top and bottom keep their
    // values. getDimension gives float pixels that are truncated, so 12.75 becomes 12.
    val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
    params?.setMargins(
        resources.getDimension(marginRes).toInt(),
        params.topMargin,
        resources.getDimension(marginRes).toInt(),
        params.bottomMargin
    )
    holder.itemView.layoutParams = params
  }

  override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) {
    // Forwarded with an empty payload list, and the margins are not reapplied here.
    wrapped.bindPayloads(holder, position, ArrayList())
  }

  override fun createHolder(view: View): RecyclerView.ViewHolder = wrapped.createHolder(view)

  override fun getContentHash(): Int = wrapped.getContentHash()

  override var itemId: String
    get() = wrapped.itemId
    set(value) {
      wrapped.itemId = value
    }
}
