/*
 * Cell that shows a fixed Drawable in an ImageViewHolder, using the layout id of the chosen
 * option. Every bind hands the drawable and optional click callback to the holder; there is no
 * partial bind.
 */
package com.velvomex.designcomponents.cells.model

import android.graphics.drawable.Drawable
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolder

class ImageViewModel(
  layout: ImageViewHolder.Layouts,
  private val drawable: Drawable,
  private val onClick: (() -> Unit)? = null
) : Cell<ImageViewHolder>(
  layoutRes = layout.layoutId
) {

  override fun onBind(holder: ImageViewHolder, position: Int) {
    bindHolder(holder, position)
  }

  override fun createHolder(view: View): ImageViewHolder = ImageViewHolder(view)

  fun bindHolder(holder: ImageViewHolder, position: Int) {
    holder.bindImage(drawable, onClick)
  }
}
