/*
 * List row with a header, optional start and end icons and an interchangeable end view, shown
 * through ListViewOneViewHolder with partial binding always on. A full bind sends everything,
 * including a PartialBinding built from the end view and its enabled flag. A partial bind resends
 * only that PartialBinding. The content hash is that PartialBinding's hash, so only a change to
 * the end view or its flag alters it.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder

class ListViewOneViewModel(
  private val layout: ListViewOneViewHolder.Layout = ListViewOneViewHolder.Layout.DEFAULT,
  private val header: CharSequence,
  private val startIcon: IconResource? = null,
  private val endIcon: IconResource? = null,
  endViewModel: EndViewModel = EndViewModel.NoEndView,
  private val enabled: Boolean = false,
  endViewEnabled: Boolean = true,
  private val onClick: (() -> Unit)? = null
) : Cell<ListViewOneViewHolder>(
  layoutRes = layout.id,
  partialBind = true
) {

  /**
   * endViewModel and endViewEnabled are kept only here, not as separate fields.
   */
  private val binding = PartialBinding(endViewModel, endViewEnabled)

  override fun onBind(holder: ListViewOneViewHolder, position: Int) {
    bindHolder(holder, position)
  }

  override fun onPartialBind(holder: ListViewOneViewHolder, position: Int) {
    // Calls the holder's bindPartial with the end-view state alone; header, icons and click
    // callback are not resent.
    unbindPartial(holder, position)
  }

  override fun getContentHash() = binding.hashCode()

  override fun createHolder(
    view: View
  ): ListViewOneViewHolder = ListViewOneViewHolder(view)

  fun bindHolder(holder: ListViewOneViewHolder, position: Int) {
    // enabled drives the chevron, not the end view; endViewEnabled reaches the holder inside
    // binding.
    holder.bind(
        partialBinding = binding,
        header = header,
        startIcon = startIcon,
        endIcon = endIcon,
        hasChevron = enabled,
        onClick = onClick
    )
  }

  fun unbindPartial(holder: ListViewOneViewHolder, position: Int) {
    holder.bindPartial(binding)
  }

  class PartialBinding(
    val endViewModel: EndViewModel,
    val isEnabled: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PartialBinding) return false

      if (endViewModel != other.endViewModel) return false
      if (isEnabled != other.isEnabled) return false

      return true
    }

    override fun hashCode(): Int {
      var result = endViewModel.hashCode()
      result = 31 * result + isEnabled.hashCode()
      return result
    }

    override fun toString(): String {
      return "PartialBinding(endViewModel=$endViewModel, isEnabled=$isEnabled)"
    }
  }

  sealed class EndViewModel {
    /**
     * A single object, so every NoEndView is equal to every other by identity.
     */
    object NoEndView : EndViewModel()
    class TextEndView(val text: CharSequence?) : EndViewModel() {

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextEndView) return false

        if (text != other.text) return false

        return true
      }

      override fun hashCode(): Int {
        // A null text hashes to 0, and TextEndView(null) equals any other TextEndView whose text
        // is null.
        return text?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Text(text=$text)"
      }

    }
  }
}
