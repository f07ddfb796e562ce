/*
 * Applies a nullable progress model to the screen behind a binding holder. awaitProgress shows or
 * removes a progress fragment through flow navigation and suspends until that is done, while
 * bindProgress hands the model to the view or refreshes it.
 */
package com.velvomex.ui.core.progress.extensions

import androidx.fragment.app.FragmentManager
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.functional.view.ProgressView
import com.velvomex.ui.core.functional.view.RefreshView
import com.velvomex.ui.core.progress.ProgressFragment
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes only from inside the navigate callback, and rawValue must be a FlowViewModel or the cast
 * throws.
 */
suspend fun BindingHolder.awaitProgress(
    progressViewModel: ProgressViewModel?,
) = suspendCoroutine<BindingHolder> { continuation ->
    when (progressViewModel) {
        null -> (this.rawValue as FlowViewModel).navigate { activity ->
            val manager = activity.supportFragmentManager
            manager.removeFragmentByTag(ProgressFragment.fragmentTag)
            continuation.resume(this)
        }
        else -> (this.rawValue as FlowViewModel).navigate { activity ->
            ProgressFragment
                .create()
                .showNow(
                    activity.supportFragmentManager,
                    ProgressFragment.fragmentTag,
                )
            // showNow commits synchronously, so the fragment is attached before the caller
            // resumes.
            continuation.resume(this)
        }
    }
}

private fun FragmentManager.removeFragmentByTag(tag: String) {
    this.findFragmentByTag(tag)?.let {
        // Committing a transaction after state is saved would throw, so removal is skipped then
        // and the fragment stays.
        when (this.isStateSaved || this.isDestroyed) {
            true -> Unit
            else -> {
                this.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
    }
}

fun BindingHolder.bindProgress(
    progressViewModel: ProgressViewModel?,
) = this.also {
    when (progressViewModel) {
        // A null model means refresh through RefreshView, and otherwise rawValue must be a
        // ProgressView.
        null -> (this.rawValue as RefreshView).refresh()
        else -> {
            (this.rawValue as ProgressView).showProgress(
                progressViewModel,
            )
        }
    }
}
