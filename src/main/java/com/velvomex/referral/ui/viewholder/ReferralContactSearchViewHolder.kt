/*
 * Binds a contact search row whose container is shifted so it keeps its place as the row scrolls.
 * bind sets the visibility and text from a PartialBinding, then wires focus, text and scroll
 * callbacks to the caller's lambdas. bindPartialBinding can also be called alone to refresh the
 * visibility and text. On each scroll in the view tree, the container is offset by how far the row
 * has moved above its parent's top and hidden once it moves. searchHidden holds that hidden state,
 * so the caller hears about each change only once.
 */
package com.velvomex.referral.ui.viewholder

import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.referral.ReferralLayoutIds
import com.velvomex.referral.databinding.ReferralInputBinding
import com.velvomex.referral.ui.viewmodel.ReferralContactSearchItem
import com.velvomex.utils.functional.TextChangeListener
import kotlin.math.max

class ReferralContactSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(val layoutId: Int) {
        DEFAULT(ReferralLayoutIds.inputLayout)
    }

    private val binding = ReferralInputBinding.bind(itemView)

    /**
     * Tracks whether onScrollChanged has hidden the container, so isSearchOnTopListener fires only
     * on transitions.
     */
    private var searchHidden: Boolean = false

    private var textChangeListener: TextChangeListener? = null

    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    fun bind(
        focusListener: (hasFocus: Boolean) -> Unit,
        textListener: ((text: Editable?) -> Unit)?,
        isSearchOnTopListener: (searchHidden: Boolean) -> Unit,
        partialBinding: ReferralContactSearchItem.PartialBinding,
    ) {
        bindPartialBinding(partialBinding)

        binding.text.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(focusListener, hasFocus)
        }

        // The holder is recycled and rebound, so the previous text watcher is detached first;
        // otherwise each bind would add another and keep firing old callbacks.
        textChangeListener?.let { binding.text.removeTextChangedListener(it) }
        val newTextChangeListener = TextChangeListener { text ->
            onTextChanged(textListener, text)
        }
        textChangeListener = newTextChangeListener
        binding.text.addTextChangedListener(newTextChangeListener)

        binding.text.movementMethod = LinkMovementMethod.getInstance()

        val viewHolder = this

        // The scroll listener needs the same handling, since it sits on the view tree observer and
        // would otherwise stay registered across rebinds.
        scrollChangedListener?.let { binding.root.viewTreeObserver.removeOnScrollChangedListener(it) }
        val newScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { onScrollChanged(binding, viewHolder, isSearchOnTopListener) }
        scrollChangedListener = newScrollChangedListener
        binding.root.viewTreeObserver.addOnScrollChangedListener(newScrollChangedListener)
    }

    fun bindPartialBinding(partialBinding: ReferralContactSearchItem.PartialBinding) {
        binding.container.visibility = if (partialBinding.isVisible) View.VISIBLE else View.GONE
        binding.text.setText(partialBinding.contacts)
    }

    private fun onFocusChanged(focusListener: (Boolean) -> Unit, hasFocus: Boolean) {
        focusListener(hasFocus)
    }

    private fun onTextChanged(textListener: ((Editable?) -> Unit)?, text: Editable?) {
        textListener?.invoke(text)
    }

    // Offsets the search container against scrolling and hides it while the item is scrolled past the top,
    // telling the listener whenever that state changes.
    private fun onScrollChanged(
        binding: ReferralInputBinding,
        viewHolder: ReferralContactSearchViewHolder,
        isSearchOnTopListener: (Boolean) -> Unit,
    ) {
        // Example: a top of -40 gives translationY 40 and hides the container, while any top at or
        // above 0 gives 0.
        binding.container.translationY = max(-binding.root.top.toFloat(), 0f)

        if (binding.container.translationY > 0 && !viewHolder.searchHidden) {
            viewHolder.searchHidden = true
            binding.container.visibility = View.GONE
            isSearchOnTopListener(viewHolder.searchHidden)
        } else if (binding.container.translationY == 0f && viewHolder.searchHidden) {
            viewHolder.searchHidden = false
            binding.container.visibility = View.VISIBLE
            isSearchOnTopListener(viewHolder.searchHidden)
        }
    }
}
