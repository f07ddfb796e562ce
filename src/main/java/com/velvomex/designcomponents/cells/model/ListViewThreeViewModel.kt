/*
 * Row with header, subheader, amount, footer, tag and icon, bound in full through
 * ListViewThreeViewHolder with no partial bind. Its content hash covers every constructor value
 * except layout.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ListViewThreeViewHolder
import java.util.Objects

class ListViewThreeViewModel(
  private val layout: ListViewThreeViewHolder.Layout = ListViewThreeViewHolder.Layout.DEFAULT,
  private val header: String,
  private val subheader: String? = null,
  private val amount: CharSequence,
  private val footer: CharSequence? = null,
  private val tag: String? = null,
  private val icon: IconResource? = null,
  private val iconStyle: IconResource.DrawableRes? = null,
  private val enabled: Boolean = false,
  private val onClick: (() -> Unit)? = null
) : Cell<ListViewThreeViewHolder>(
  layoutRes = layout.id
) {

  override fun onBind(holder: ListViewThreeViewHolder, position: Int) {
    bindHolder(holder, position)
  }

  /**
   * Objects.hash accepts the nullable entries. The onClick instance is included, so passing a new
   * lambda changes the hash even when every text is the same.
   */
  override fun getContentHash() = Objects.hash(
      header,
      subheader,
      amount,
      footer,
      tag,
      icon,
      iconStyle,
      enabled,
      onClick
  )

  override fun createHolder(view: View): ListViewThreeViewHolder = ListViewThreeViewHolder(view)

  fun bindHolder(holder: ListViewThreeViewHolder, position: Int) {
    // Several values change names at the holder: subheader becomes firstText, footer becomes
    // subtitleText, tag becomes footerText, iconStyle becomes inlineIcon and enabled becomes
    // isChevronEnabled.
    holder.bind(
        header = header,
        firstText = subheader,
        amount = amount,
        subtitleText = footer,
        footerText = tag,
        icon = icon,
        inlineIcon = iconStyle,
        isChevronEnabled = enabled,
        onClick = onClick
    )
  }
}
