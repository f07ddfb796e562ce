package com.velvomex.android.navigation.flow

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a [FlowDispatcherViewModel] to the [activity]'s lifecycle: on creation it attaches the
 * dispatcher and pushes [flowViewModel], and in `onDestroy` it detaches the dispatcher and
 * removes the flow again.
 */
class FlowActivityDelegate(
    private val activity: ComponentActivity,
    private val flowViewModel: FlowViewModel,
) : FlowHost, DefaultLifecycleObserver {
    /**
     * The view model is scoped to the activity, so it outlives configuration changes while this
     * delegate does not.
     */
    private val dispatcherViewModel: FlowDispatcherViewModel by activity.viewModels()

    /**
     * The lazy lookup in viewModels() throws before the activity is attached to its Application,
     * so construct this in onCreate or later.
     */
    init {
        activity.lifecycle.addObserver(this)
        dispatcherViewModel.attach(this)
        dispatcherViewModel.pushFlow(flowViewModel)
        // Give the flow view model access to the dispatcher.
        flowViewModel.attachNavigator(dispatcherViewModel)
        flowViewModel.attachResultRegistry(dispatcherViewModel)
    }

    override val lifecycle: Lifecycle
        get() = activity.lifecycle

    override fun setOnResult(provider: (FragmentActivity) -> Any) {
        // Throws ClassCastException when the activity is not a FragmentActivity.
        provider.invoke(activity as FragmentActivity)
    }

    /**
     * This runs on every destroy, including configuration changes. The next delegate pushes the
     * flow again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dispatcherViewModel.detach()
        dispatcherViewModel.removeFlow(flowViewModel)
    }
}
