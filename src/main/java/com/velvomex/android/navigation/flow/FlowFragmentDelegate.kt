/*
 * Connects a fragment's lifecycle to the activity-scoped FlowDispatcherViewModel. On create, it
 * registers a back-press callback bound to the fragment. On each start, it re-enables that
 * callback and pushes and wires the fragment's flow into the dispatcher.
 */
package com.velvomex.android.navigation.flow

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FlowFragmentDelegate(
    private val fragment: Fragment,
    private var flowViewModel: FlowViewModel
) : LifecycleObserver {
    private val dispatcherLazy = fragment.activityViewModels<FlowDispatcherViewModel>()
    private val dispatcherViewModel: FlowDispatcherViewModel
        get() = dispatcherLazy.value

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback disables itself before re-dispatching, so the press goes to the next
            // callback or the default behaviour instead of coming back here.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            fragment.requireActivity()
                .onBackPressedDispatcher
                .addCallback(fragment, backPressedCallback)
        }

        // This runs on every start, and pushFlow skips a flow already on the stack, so returning
        // to the screen does not stack it twice.
        override fun onStart(owner: LifecycleOwner) {
            backPressedCallback.isEnabled = true
            dispatcherViewModel.pushFlow(flowViewModel)
            flowViewModel.attachNavigator(dispatcherViewModel)
            flowViewModel.attachResultRegistry(dispatcherViewModel)
        }
    }

    init {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }
}
