/*
 * Shows a toolbar exclamation badge while AlertStateManager says an alert is required, and mirrors
 * that flag in a StateFlow of ExclamationData. Between resume and pause it listens to alertSubject
 * on the main thread; each emission, and each resume, re-reads isAlertRequired and updates the
 * view and the flow together.
 */
package com.velvomex.base.ui.appbar

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.util.predicate.AlertStateManager
import com.velvomex.toolbar.ExclamationData
import com.velvomex.toolbar.ToolbarStateFlowProvider
import com.velvomex.toolbar.ToolbarViewProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExclamationBadgePresenter(
    activity: FragmentActivity,
    private val exclamationStatus: AlertStateManager
) : LifecycleObserver, ToolbarViewProvider, ToolbarStateFlowProvider {

    private val badgeView: View = activity.layoutInflater.inflate(LayoutResources.exclamation_badge, null)

    private val stateFlow = MutableStateFlow(ExclamationData())
    private val badgeState = stateFlow.asStateFlow()

    private var flowSubscription: Disposable? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * The emitted value is not used; the state is re-read from the manager.
     */
    private fun onStatusChanged(status: Boolean) {
        updateBadge()
    }

    private fun updateBadge() {
        // copy keeps the other ExclamationData fields and changes only isEnabled.
        stateFlow.value = badgeState.value.copy(isEnabled = exclamationStatus.isAlertRequired())
        badgeView.visibility = if (exclamationStatus.isAlertRequired()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getToolbarView() = badgeView

    override fun getStateFlow(): StateFlow<ExclamationData> = badgeState

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pairs with onResume, so alert updates are not handled while paused.
        exclamationStatus.unsubscribe()
        flowSubscription?.dispose()
        flowSubscription = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        exclamationStatus.subscribe()
        // Refresh before subscribing so the badge is right even if nothing emits after resume.
        updateBadge()
        flowSubscription = exclamationStatus.alertSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStatusChanged)
    }
}
