/*
 * Shows an exclamation badge in the toolbar and exposes its on/off state as a flow, both driven by
 * ExclamationStatus. The class registers itself on the activity lifecycle. While the activity is
 * resumed it refreshes the badge and listens for status changes. On pause it stops listening and
 * pauses the status.
 */
package com.velvomex.base.ui.appbar

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.util.predicate.ExclamationStatus
import com.velvomex.toolbar.ExclamationState
import com.velvomex.toolbar.ToolbarDelegate
import com.velvomex.toolbar.ToolbarExclamationProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ToolbarExclamationDelegate(
    activity: FragmentActivity,
    private val exclamationStatus: ExclamationStatus
) : LifecycleObserver, ToolbarDelegate, ToolbarExclamationProvider {

    /**
     * Inflated without a parent; setBadgeVisible returns it so the caller can place it.
     */
    private val badgeView: View = activity.layoutInflater.inflate(LayoutResources.toolbar_exclamation_badge, null)

    private val status = MutableStateFlow(ExclamationState())

    override val stateFlow: StateFlow<ExclamationState> = status.asStateFlow()

    private var subscription: Disposable? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun setBadgeVisible(visible: Boolean): View {
        badgeView.visibility = if (visible) View.VISIBLE else View.GONE
        return badgeView
    }


    private fun updateBadge() {
        // Sets both the flow seen by collectors and the badge view from the same status check.
        status.value = stateFlow.value.copy(exclamationStatus.shouldShowExclamation())
        badgeView.visibility = if (exclamationStatus.shouldShowExclamation()) View.VISIBLE else View.GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        exclamationStatus.pause()
        // Cleared after disposal so that nothing fires while paused and the next resume starts a
        // fresh subscription.
        subscription?.dispose()
        subscription = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        exclamationStatus.resume()
        // Refreshes at once because the status may have changed while paused, and statusChanges
        // may not emit again right away.
        updateBadge()
        subscription = exclamationStatus.statusChanges().n(AndroidSchedulers.mainThread())
            .subscribe {
                updateBadge()
            }
    }
}
