/*
 * Cell that shows an IconResource in an ImageViewHolderNew, using the layout id of the chosen
 * option. Every bind passes the icon and optional click callback to the holder; there is no
 * partial bind or content hash here.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew

class ImageResourceViewModel(
  layout: ImageViewHolderNew.Layouts,
  private val mediaResource: IconResource,
  private val onClick: (() -> Unit)? = null
) : Cell<ImageViewHolderNew>(
  layoutRes = layout.layoutId
) {

  override fun onBind(holder: ImageViewHolderNew, position: Int) {
    bindHolder(holder, position)
  }

  override fun createHolder(view: View): ImageViewHolderNew = ImageViewHolderNew(view)

  fun bindHolder(holder: ImageViewHolderNew, position: Int) {
    holder.bind(mediaResource, onClick)
  }

  companion object {
    /**
     * Static field for Java callers, equal to IconResource.DEFAULT_KIND.
     */
    @JvmField
    val defaultBackground: Int = IconResource.DEFAULT_KIND
  }
}
