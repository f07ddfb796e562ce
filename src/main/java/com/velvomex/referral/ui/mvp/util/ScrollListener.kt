package com.velvomex.referral.ui.mvp.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the referral management screen when its list settles: [onSettled] gets true once a scroll comes to rest
 * (the rows in view are then the ones the user sees) and false while the list is still moving.
 */
class ScrollListener(private val onSettled: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onSettled(newState == RecyclerView.SCROLL_STATE_IDLE)
    }
}
