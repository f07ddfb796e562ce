/*
 * Shows one snackbar at a time over an activity's content view and hands later ones to a
 * SnackbarPresenter. showSnackbar launches a job in the activity's lifecycleScope that displays
 * the model, waits displayDuration and then calls dismiss. While that job is active, new models go
 * to the presenter instead. Every way of ending a snackbar (the timer, a click, or the sheet
 * reaching STATE_HIDDEN) leads to showNextSnackbar, which cancels the job and shows the
 * presenter's pending model on the current activity. A lifecycle observer drops the view holder
 * and activity references when those activities are destroyed, so the view is reattached on the
 * next display.
 */
package com.velvomex.snackbar.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvomex.designcomponents.snackbar.SnackbarLayoutRes
import com.velvomex.snackbar.SnackbarPresenter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.viewholder.SnackbarViewHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnackbarView constructor(
    private val snackbarQueue: SnackbarPresenter,
) : LifecycleObserver {

    companion object {
        // Tag used to find a snackbar view already attached to the activity
        private val TAG = this::class.simpleName.toString()
        /**
         * 3 seconds, or 3000 ms, between display and the call to dismiss.
         */
        val displayDuration = TimeUnit.SECONDS.toMillis(3)
    }

    /**
     * isShowing reads this job, which stays active during display and the wait, but not during the
     * exit animation started by dismiss.
     */
    var job: Job? = null
    var activity: ComponentActivity? = null
    private var viewHolder: SnackbarViewHolder? = null
    private var viewHolderActivity: ComponentActivity? = null

    private var observing: Boolean = false
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The holder is released when its own activity dies, even if the current activity is
            // another one. The other fields are cleared only when the current activity is
            // destroyed.
            if (owner === viewHolderActivity) {
                viewHolder = null
                viewHolderActivity = null
            }
            if (owner !== activity) return
            observing = false
            viewHolder = null
            activity = null
            job?.cancel()
        }
    }

    fun registerLifecycle(activity: ComponentActivity) {
        // This runs before callers reassign this.activity, so it compares against the previous
        // activity. The observer is then added to each new activity.
        if (observing.not() || this.activity !== activity) {
            activity.lifecycle.addObserver(lifecycleObserver)
            observing = true
        }
    }

    fun enqueue(snackbarModel: SnackbarViewModel) {
        snackbarQueue.showSnackbar(snackbarModel)
    }

    fun isShowing(): Boolean {
        return job?.isActive == true
    }

    private fun attachView(activity: ComponentActivity) {
        val parent = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val inflater = activity.layoutInflater
        // A view already tagged with TAG in the content view is reused, so attaching to the same
        // activity again does not add a second copy.
        val view = parent.findViewWithTag<View>(TAG) ?: inflater.inflate(
            SnackbarLayoutRes.snackbarLayout,
            parent,
            false
        ).apply {
            tag = TAG
            parent.addView(this)
        }

        viewHolderActivity = activity
        // A click on the card dismisses early. The sheet callback moves on to the next snackbar
        // once the sheet is hidden.
        viewHolder = SnackbarViewHolder(view, this::onSnackbarClick).apply {
            behavior.addBottomSheetCallback(sheetCallback)
        }
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onSheetStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Ignore
        }
    }

    fun onSheetStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) showNextSnackbar()
    }

    fun dismiss() {
        animateOut {
            showNextSnackbar()
        }
    }

    private fun onSnackbarClick() {
        dismiss()
    }

    private fun animateOut(function: () -> Unit) {
        viewHolder?.animateOut(function)
    }

    fun showPendingSnackbar(activity: ComponentActivity) {
        // Does nothing while a display job is active, or when the presenter reports that nothing
        // is showing.
        if (!isShowing() && snackbarQueue.isShowing) {
            showSnackbar(activity, snackbarQueue.snackbarModel)
        }
    }

    fun showNextSnackbar() {
        // Cancelling first makes isShowing false, so showPendingSnackbar can start the next model.
        job?.cancel()
        activity?.let { activity ->
            showPendingSnackbar(activity)
        }
    }

    fun attach(activity: ComponentActivity) {
        registerLifecycle(activity)
        this.activity = activity
        showPendingSnackbar(activity)
    }

    /**
     * Shows [snackbarModel] for [displayDuration], or queues it while another snackbar is showing.
     */
    fun showSnackbar(activity: ComponentActivity, snackbarModel: SnackbarViewModel) {
        registerLifecycle(activity)
        this.activity = activity
        // A call made during the 3-second window only hands the model to the presenter. It appears
        // later through showNextSnackbar.
        if (isShowing()) {
            enqueue(snackbarModel)
        } else {
            job = activity.lifecycleScope.launch {
                display(activity, snackbarModel)
                delay(displayDuration)
                dismiss()
            }
        }
    }

    fun display(activity: ComponentActivity, snackbarModel: SnackbarViewModel) {
        // attachView always sets viewHolder, and the non-null assertion below relies on that.
        if (viewHolder == null || viewHolderActivity !== activity) attachView(activity)
        viewHolder!!.apply {
            bind(snackbarModel)
            animateIn()
        }
    }
}
