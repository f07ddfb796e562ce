package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.ConstraintButtonCellBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.bindCta
import kotlin.math.max

public class ButtonWithDisclosureViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    public enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT_LEFT_DISCLOSURE(CellLayouts.buttonWithLeftDisclosure)
    }

    private val binding = ConstraintButtonCellBinding.bind(itemView)
    /**
     * One listener per holder, so the remove and add in bind always match and repeated binds never
     * stack listeners.
     */
    private val layoutChangeListener: OnLayoutChangeListener = itemView.run {
        WrapHeightListener(this)
    }

    public fun bind(
        primaryCta: Cta2,
        disclosure: CharSequence?,
        secondaryButton: Cta2?
    ) {
        binding.primaryButton.bindCta(primaryCta)
        binding.secondaryButton.bindCta(secondaryButton)
        binding.title.setTextOrHide(disclosure)

        itemView.apply {
            // Removing before re-adding keeps a single registration. The height goes back to
            // WRAP_CONTENT so the next measure uses the content size, not a height stretched on an
            // earlier bind.
            removeOnLayoutChangeListener(layoutChangeListener)
            // Throws ClassCastException unless the item view's params are
            // RecyclerView.LayoutParams.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                height = WRAP_CONTENT
            }
            addOnLayoutChangeListener(layoutChangeListener)
            
            // Request layout on the parent to trigger the re-measurement flow
            parent?.requestLayout()
        }
    }

    private class WrapHeightListener(
        // View the listener is registered on; it is removed after the first layout change
        private val anchor: View,
    ) : OnLayoutChangeListener {
        /**
         * Stretches the view down to the bottom of its parent, but never below its own height.
         */
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Runs once per bind. It is removed first so that setting new params, which causes
            // another layout, does not call it again.
            anchor.removeOnLayoutChangeListener(this)
            val params = v.layoutParams
            // For example, parent height 1200 and top 900 give 300. With a content height of 400
            // the height stays 400.
            params.height =
                max(
                    (v.parent as View).height - top,
                    v.height,
                )
            // Posted so the params change lands after the current layout pass instead of during
            // it.
            anchor.post { v.layoutParams = params }
        }
    }
}
