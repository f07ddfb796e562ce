package com.velvomex.android.components.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.GestureButtonViewHolder
import com.velvomex.android.recyclerview.Cell

/** Gesture Button View Model */
class GestureButtonViewModel
constructor(
    layout: GestureButtonViewHolder.Layouts = GestureButtonViewHolder.Layouts.PRIMARY,
    text: CharSequence,
    enabled: Boolean = true,
    locked: Boolean = false,
    completionThreshold: Float = 0.8f,
    private val listener: () -> Unit,
    private val onEnabledChanged: ((Boolean) -> Unit)? = null,
    private val onLockChanged: ((Boolean) -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = layout.layoutId,
    partialBind = true
) {
    // lastUpdate starts from the timestamp state was built with, so the first partial bind
    // configures the holder instead of resetting it.
    private val state = PartialBind(
        text = text,
        isEnabled = enabled,
        isLocked = locked,
        completionThreshold = completionThreshold,
    )

    // The animation timestamp last acted on, compared in bindGesture.
    private var lastUpdate = state.newAnimationUpdate

    // Only text and isEnabled can change after construction, so only they move this hash.
    override fun getContentHash(): Int =
        state.hashCode()

    // The setter writes into state; the holder shows the new value only after a rebind.
    var text: CharSequence get() = state.text
        set(value) {
            state.text = value
        }

    var isEnabled: Boolean get() = state.isEnabled
        set(value) {
            state.isEnabled = value
        }

    val isLocked: Boolean get() = state.isLocked

    val completionThreshold: Float get() = state.completionThreshold

    override fun createHolder(view: View) = GestureButtonViewHolder(view)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindGestureButton(viewHolder as GestureButtonViewHolder, position)

    override fun onPartialBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindGesture(viewHolder as GestureButtonViewHolder, position)

    fun bindGesture(viewHolder: GestureButtonViewHolder, position: Int) {
        // A differing animation timestamp resets the button; otherwise only the state is rebound
        if (state.newAnimationUpdate != lastUpdate) {
            // The timestamp is recorded first, so a later partial bind with the same state
            // configures the button instead of resetting it again.
            lastUpdate = state.newAnimationUpdate
            viewHolder.reset()
        } else
            viewHolder.configure(
                text = state.text,
                enabled = state.isEnabled,
                locked = state.isLocked,
                completionThreshold = state.completionThreshold,
            )
    }

    // The full bind is the only place the click callback reaches the holder, which takes no enabled
    // or lock callbacks (it reports slide progress and drag states, which nothing here asks for).
    fun bindGestureButton(viewHolder: GestureButtonViewHolder, position: Int) =
        viewHolder.bind(
            text = text,
            enabled = isEnabled,
            locked = isLocked,
            completionThreshold = completionThreshold,
            listener = listener,
            progressListener = null,
            slideViewStateListener = null
        )

    // newAnimationUpdate is a val defaulting to the clock, so it changes only when a new
    // PartialBind is built.
    data class PartialBind(
        var text: CharSequence,
        var isEnabled: Boolean,
        val isLocked: Boolean,
        val completionThreshold: Float,
        val newAnimationUpdate: Long = System.currentTimeMillis()
    )
}
