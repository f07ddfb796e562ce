/*
 * List cell showing a header text with an optional message through PartialBindingViewHolder. A
 * full bind hands the header and message pair to the holder along with the enabled flag and click
 * listener. A partial bind refreshes only the header text from that same pair. Keeping the text as
 * one PartialBinding lets its hash serve as the content hash. Partial binding stays off unless
 * enablePartialBind is set.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder

class HeaderViewModel(
  private val layouts: PartialBindingViewHolder.LayoutOption = PartialBindingViewHolder.DefaultOption,
  private val header: CharSequence,
  private val message: CharSequence? = null,
  private val enablePartialBind: Boolean = false,
  private val enabled: Boolean = true,
  private val listener: (() -> Unit)? = null
) : Cell<PartialBindingViewHolder>(layouts.layoutRes, enablePartialBind) {

  /**
   * Built once from the constructor text. Its hash is the whole content hash, so layouts, enabled
   * and listener never change it.
   */
  private val binding = PartialBinding(header = header, message = message)

  override fun onBind(holder: PartialBindingViewHolder, position: Int) {
    bindHolder(holder, position)
  }

  override fun onPartialBind(holder: PartialBindingViewHolder, position: Int) {
    bindPartial(holder, position)
  }

  override fun getContentHash(): Int = binding.hashCode()

  override fun createHolder(
    view: View
  ): PartialBindingViewHolder = PartialBindingViewHolder(view)

  fun bindHolder(
    holder: PartialBindingViewHolder,
    position: Int
  ) {
    // Full bind: the enabled state and listener travel with the text pair, which bindPartial does
    // not send.
    holder.bindPartial(binding, enabled, listener)
  }

  fun bindPartial(
    holder: PartialBindingViewHolder,
    position: Int
  ) {
    // Only the text pair reaches the holder, so the enabled state and listener from the last full
    // bind are left in place.
    holder.bindHeaderText(binding)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeaderViewModel) return false

    if (layouts != other.layouts) return false
    if (header != other.header) return false
    if (message != other.message) return false
    if (enablePartialBind != other.enablePartialBind) return false
    if (enabled != other.enabled) return false
    // The listener counts toward equality, so two models with the same text but different listener
    // instances are unequal.
    if (listener != other.listener) return false

    return true
  }

  override fun hashCode(): Int {
    var result = layouts.hashCode()
    result = 31 * result + header.hashCode()
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + enablePartialBind.hashCode()
    result = 31 * result + enabled.hashCode()
    result = 31 * result + (listener?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "HeaderViewModel(layouts=$layouts, " +
        "header=$header, message=$message, enablePartialBind=$enablePartialBind, " +
        "isEnabled=$enabled, " +
        "listener=$listener)"
  }

  class PartialBinding(
    val header: CharSequence,
    val message: CharSequence?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PartialBinding) return false

      if (header != other.header) return false
      if (message != other.message) return false

      return true
    }

    /**
     * Matches equals: the header hash times 31, plus the message hash, or plus 0 when message is
     * null.
     */
    override fun hashCode(): Int {
      var result = header.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "PartialBinding(header=$header, message=$message)"
    }
  }
}
