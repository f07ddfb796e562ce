/*
 * Binds a slide-to-confirm control inside a RecyclerView row. bind attaches the completion,
 * accessibility-click and drag-state callbacks to the SlideView and then calls configure, which
 * applies text, threshold, locked and enabled state and installs an accessibility delegate.
 * configure can also be called on its own to refresh appearance without replacing the callbacks.
 * reset returns the slide to its start. Drag states from the view are translated one-to-one into
 * the holder's own GestureButtonViewState before they reach the caller.
 */
package com.velvomex.android.components.viewholder

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.databinding.SlideViewBinding
import com.velvomex.android.components.views.SlideView
import com.velvomex.android.components.views.SlideView.SlideViewState

class GestureButtonViewHolder constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val binding: SlideViewBinding = SlideViewBinding.bind(view)

    companion object {
        const val SPAN_COUNT = 8
    }

    fun bind(
        text: CharSequence,
        enabled: Boolean,
        locked: Boolean,
        completionThreshold: Float,
        listener: () -> Unit,
        progressListener: ((Float) -> Unit)?,
        slideViewStateListener: ((GestureButtonViewState) -> Unit)?
    ) {
        // The caller's listener runs first, and finishSlide is called only after it returns.
        binding.slideView.setOnSlideCompleteListener(object : SlideView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideView) {
                listener()
                binding.slideView.finishSlide()
            }
        })

        // Replaces the default accessibility click action, using text as its label, so a screen
        // reader's activate gesture calls performSlide instead of needing a drag. Returning true
        // reports the action as handled.
        ViewCompat.replaceAccessibilityAction(itemView, AccessibilityActionCompat.ACTION_CLICK, text) { _, _ ->
            binding.slideView.performSlide()
            true
        }

        binding.slideView.setOnSlideStateChangeListener(object : SlideView.OnSlideStateChangeListener {
            override fun onStateChanged(slideViewState: SlideViewState) {
                // This when is used as an expression over an enum with no else branch, so adding a
                // SlideViewState value stops compilation here until it is mapped.
                val state = when(slideViewState) {
                    SlideViewState.START_DRAG -> GestureButtonViewState.START_DRAG
                    SlideViewState.MOVE_DRAG -> GestureButtonViewState.MOVE_DRAG
                    SlideViewState.STOP_DRAG -> GestureButtonViewState.STOP_DRAG
                }
                slideViewStateListener?.invoke(state)
            }

            // Progress values are forwarded unchanged; when progressListener is null the view
            // still reports progress but nothing receives it.
            override fun onSlideProgress(progress: Float) {
                progressListener?.invoke(progress)
            }
        })

        configure(text = text, enabled = enabled, locked = locked, completionThreshold = completionThreshold)
    }

    fun reset() {
        binding.slideView.reset()
    }

    fun configure(text: CharSequence, enabled: Boolean, locked: Boolean, completionThreshold: Float) {
        // Each configure call installs a new delegate that replaces the previous one. The node
        // info therefore reflects the text, locked and enabled values captured by the latest call.
        ViewCompat.setAccessibilityDelegate(itemView, object: AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The locked or unlocked string is looked up each time node info is built, using
                // itemView's context.
                val stringResId = if (locked) {
                    com.velvomex.android.components.R.string.gesture_button_locked
                } else {
                    com.velvomex.android.components.R.string.gesture_button_unlocked
                }
                info.setStateDescription(itemView.context.getString(stringResId))
                info.setContentDescription(text)
                info.setEnabled(enabled)
            }
        })
        binding.slideView.setCompletionThreshold(completionThreshold)
        binding.slideView.setText(text)
        binding.slideView.setLocked(locked)
        // One enabled flag drives both the activated and the enabled state of the view.
        binding.slideView.setActivated(enabled)
        binding.slideView.setEnabled(enabled)
    }

    /**
     * Values passed to slideViewStateListener in place of SlideViewState; each one corresponds to
     * the SlideViewState value of the same name.
     */
    enum class GestureButtonViewState {
        START_DRAG, MOVE_DRAG, STOP_DRAG
    }

    enum class Layouts constructor(val layoutId: Int) {
        PRIMARY(com.velvomex.android.components.R.layout.view_holder_gesture_button),
    }
}
