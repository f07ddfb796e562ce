/*
 * Base view model for a flow. Navigation lambdas and completion steps are held in replay-1 shared
 * flows until a `FlowResultRegistry` or `FlowNavigator` is attached, then handed to it on
 * `viewModelScope`. Results from sub flows go first to `consumeResult` and, if not consumed,
 * through a channel to `flowResults`. Each attach restarts the matching collector against the new
 * target, so an event emitted before any attach is still delivered.
 */
package com.velvomex.android.navigation.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

abstract class FlowViewModel : ViewModel() {
    private var resultRegistry: FlowResultRegistry? = null
    private var navigator: FlowNavigator? = null
    private var navigationJob: Job? = null
    private var completeFlowJob: Job? = null
    private var flowResultJob: Job? = null

    /**
     * With no collector running, only the most recent emission is kept, so two `navigate` calls
     * before `attachResultRegistry` leave just the second one.
     */
    private val navigationEvents = MutableSharedFlow<(FragmentActivity) -> Unit>(replay = 1)
    private val completeFlowEvents = MutableSharedFlow<FlowStep>(replay = 1)

    private val flowResultChannel = Channel<FlowStep>(Channel.BUFFERED)
    /**
     * Receiving the channel as a flow gives each result to one receiver, and `shareIn` then passes
     * it to every current collector. With `WhileSubscribed`, results sent while nobody collects
     * wait in the channel's buffer.
     */
    val flowResults: Flow<FlowStep> = flowResultChannel.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private fun observeCompleteFlowEvents(): Job {
        return completeFlowEvents.onEach {
            // Drop the replayed value so it is delivered only once
            completeFlowEvents.resetReplayCache()
            navigator?.navigateTo(it)
        }.launchIn(viewModelScope)
    }

    private fun observeNavigationEvents(): Job {
        return navigationEvents
            .onEach {
                // Drop the replayed value so it is delivered only once
                navigationEvents.resetReplayCache()
                resultRegistry?.registerListener(it)
            }
            .launchIn(viewModelScope)
    }

    fun completeFlow(result: FlowStep) {
        viewModelScope.launch {
            completeFlowEvents.emit(result)
        }
    }

    /**
     * Optional method for consuming results from sub flows before emitting to [flowResults]
     *
     * @return indication if the result was consumed
     */
    open fun consumeResult(result: FlowStep): Boolean {
        return false
    }

    fun handleFlowResult(result: FlowStep): Boolean {
        val consumed = consumeResult(result)

        if (!consumed) {
            // A send only suspends on a full buffer, so cancelling the earlier job drops a result
            // still waiting there in favour of the newest one.
            flowResultJob?.cancel()
            flowResultJob = viewModelScope.launch {
                flowResultChannel.send(result)
            }
        }

        return consumed
    }

    fun navigate(provider: (FragmentActivity) -> Unit) {
        viewModelScope.launch {
            navigationEvents.emit(provider)
        }
    }

    /**
     * The same as [navigate], by the name and parameter some flows call it with.
     */
    fun navigateTo(destination: (FragmentActivity) -> Unit) = navigate(destination)

    fun attachResultRegistry(dispatcher: FlowResultRegistry) {
        resultRegistry = dispatcher
        // Cancelling the old collector first leaves one forwarding path, and a not-yet-delivered
        // event in the replay cache goes to the new registry.
        navigationJob?.cancel()
        navigationJob = observeNavigationEvents()
    }

    fun attachNavigator(dispatcher: FlowNavigator) {
        navigator = dispatcher
        completeFlowJob?.cancel()
        completeFlowJob = observeCompleteFlowEvents()
    }

    override fun onCleared() {
        flowResultJob?.cancel()
        navigationJob?.cancel()
        resultRegistry = null
        navigator = null
    }
}
