package com.velvomex.features.onboarding.shared.ui.animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OverScrollLayoutManager protected constructor() : LinearLayoutManager(null) {

    private var onOverScroll: (() -> Unit)? = null
    /**
     * Distance moved by the previous call; 0 means that scroll was already blocked.
     */
    private var lastScrollResult = 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return super.scrollVerticallyBy(dy, recycler, state).apply {
            // A strong upward pull while the list was already pinned at the top counts as an overscroll.
            if (this == 0 && lastScrollResult == 0 && dy < -150) {
                onOverScroll?.invoke()
            }
            // Stored after the check, so it takes two blocked scrolls in a row before the callback
            // fires.
            lastScrollResult = this
        }
    }

    companion object
}
