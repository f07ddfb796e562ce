/*
 * Keeps a stack of FlowViewModel instances and offers each FlowStep to them from newest to oldest
 * until one handles it. Separately, it buffers result providers in a one-slot replaying flow and
 * passes them to the attached FlowHost while that host is at least STARTED. A host must be
 * attached before anything is delivered.
 */
package com.velvomex.android.navigation.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import java.util.ArrayDeque
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class FlowDispatcherViewModel : ViewModel(), FlowNavigator, FlowResultRegistry {
    private val flowStack = ArrayDeque<FlowViewModel>()
    private var navigationCallback: FlowHost? = null
    /**
     * With replay = 1, a provider emitted while no host is collecting waits here, but a later
     * emission replaces it.
     */
    private val providers = MutableSharedFlow<(FragmentActivity) -> Unit>(replay = 1)
    private var observerJob: Job? = null

    private fun observeNavigationCallbacks(): Job? {
        return navigationCallback?.lifecycleScope?.launch {
            navigationCallback?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                providers.collect {
                    // Drop the replayed provider so it is delivered only once.
                    providers.resetReplayCache()
                    navigationCallback?.setOnResult(it)
                }
            }
        }
    }

    fun pushFlow(callback: FlowViewModel) {
        // Duplicates are ignored, so a repeated push leaves the flow at its first position.
        if (flowStack.contains(callback)) return
        flowStack.addLast(callback)
    }

    fun attach(callback: FlowHost) {
        // A second attach is ignored until detach clears the host.
        if (navigationCallback != null) return
        navigationCallback = callback
        observerJob?.cancel()
        observerJob = observeNavigationCallbacks()
    }

    fun detach() {
        observerJob?.cancel()
        navigationCallback = null
    }

    fun removeFlow(callback: FlowViewModel) {
        flowStack.remove(callback)
    }

    override fun navigateTo(result: FlowStep) {
        // Newest first: the first flow that returns true stops the walk, and if none does, the
        // step is dropped.
        val descendingFlows = flowStack.descendingIterator()
        while (descendingFlows.hasNext()) {
            val flowViewModel = descendingFlows.next()
            if (flowViewModel.handleFlowResult(result)) {
                break
            }
        }
    }

    override fun registerListener(provider: (FragmentActivity) -> Unit) {
        // emit suspends, so it is launched here so that non-suspending callers can use this
        // method.
        viewModelScope.launch {
            providers.emit(provider)
        }
    }
}
