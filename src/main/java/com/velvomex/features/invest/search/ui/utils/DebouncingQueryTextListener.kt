/*
 * Debounces search-box typing. Each change cancels the pending job and launches a new one in the
 * lifecycle's coroutine scope, so the callback only sees text left unchanged for 300 ms, while
 * submits go straight to the optional onSubmit.
 */
package com.velvomex.features.invest.search.ui.utils

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String?) -> Unit,
    private val onSubmit: ((String?) -> Unit)?
) : SearchView.OnQueryTextListener {

    private var searchJob: Job? = null
    private val lifecycleScope = lifecycle.coroutineScope

    override fun onQueryTextSubmit(newText: String?): Boolean {
        onSubmit?.invoke(newText)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.cancel()

        searchJob = lifecycleScope.launch {
            // Null text still cancels the earlier job but fires no callback.
            newText?.let {
                delay(TYPING_DELAY)
                onDebouncingQueryTextChange(it)
            }
        }

        return false
    }

    companion object {
        private const val TYPING_DELAY = 300L
    }
}
