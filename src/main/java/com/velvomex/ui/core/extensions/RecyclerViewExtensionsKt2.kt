package com.velvomex.ui.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic helper to configure a RecyclerView with common defaults.
 *
 * @param adapter concrete adapter instance.
 * @param layoutManager LayoutManager to use; default is LinearLayoutManager(context).
 * @param pool optional shared RecycledViewPool.
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    pool: RecyclerView.RecycledViewPool? = null
) {
    this.adapter = adapter
    // The default LinearLayoutManager is created per call from this view's context and cannot be
    // shared with another RecyclerView.
    this.layoutManager = layoutManager

    // A null pool keeps the RecyclerView's own pool. A shared pool lets view holders be reused
    // across RecyclerViews.
    pool?.let { setRecycledViewPool(it) }
}
