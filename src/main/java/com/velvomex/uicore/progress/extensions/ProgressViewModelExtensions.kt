/*
 * Turns a ProgressState, or null, into showing or hiding progress through the targets of a
 * BindingScope. applyProgress calls the bound view's callbacks directly. progress shows or removes
 * a ProgressFragment through the flow's navigation and suspends until that step has run. Both
 * return the same scope.
 */
package com.velvomex.uicore.progress.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.uicore.binding.BindingScope
import com.velvomex.uicore.functional.view.ProgressCallbacks
import com.velvomex.uicore.functional.view.ProgressView
import com.velvomex.uicore.progress.ProgressFragment
import com.velvomex.uicore.progress.ProgressState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * This method mainly expect the [ProgressView.showProgress] method to be called.
 */
fun BindingScope.applyProgress(progressState: ProgressState?) = run {
    progressState?.let {
        getTarget<ProgressView>().showProgress(progressState)
    } ?: run {
        getTarget<ProgressCallbacks>().hideProgress()
    }
    this
}

/**
 * This extension function is responsible to maintain the live cycle of [ProgressFragment]
 */
suspend fun BindingScope.progress(progressState: ProgressState?) = suspendCoroutine<BindingScope> { continuation ->
    progressState?.let {
        getTarget<FlowViewModel>().navigate {
            ProgressFragment().showNow(it.supportFragmentManager, ProgressFragment.tag)
            // The coroutine resumes only inside this block, after showNow has added the fragment
            // synchronously; if the block never runs, the caller stays suspended.
            continuation.resume(this@progress)
        }
    } ?: run {
        getTarget<FlowViewModel>().navigate {
            it.supportFragmentManager.removeFragment(ProgressFragment.tag)
            continuation.resume(this@progress)
        }
    }
}

private fun FragmentManager.removeFragment(tag: String) {
    findFragmentByTag(tag)?.let {
        // Skips removal once state is saved or the manager is destroyed, since a commit would
        // throw then; the fragment stays in place.
        if (!isStateSaved && !isDestroyed) {
            commit {
                remove(it)
            }
        }
    }
}
