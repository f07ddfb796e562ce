package com.velvomex.android.navigation.flow

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The store of an activity's flow view models: the activity's own view model store, read through
 * the flow-prefixed keys of [FlowViewModelProvider].
 */
typealias FlowViewModelStore = FlowViewModelProvider

object FlowViewModels {
    @JvmStatic
    fun getStore(activity: ComponentActivity): FlowViewModelStore = createFlowViewModelProvider(activity)

    @JvmStatic
    fun getProvider(store: Lazy<FlowViewModelStore>): FlowViewModelProvider = flowViewModelProvider(store)
}

val FlowViewModelProvider.registry: FlowRegistry
    get() = flowRegistry()

fun FlowViewModelProvider.registry(): FlowRegistry = flowRegistry()

fun Lazy<FlowViewModelStore>.flowViewModelStore(): FlowViewModelStore = value

fun ComponentActivity.flowViewModelStore(): FlowViewModelStore = createFlowViewModelProvider(this)

@JvmName("flowViewModelStoreOf")
fun flowViewModelStore(activity: ComponentActivity): FlowViewModelStore = createFlowViewModelProvider(activity)

/**
 * A flow view model shared by every screen of the hosting activity's flow. A FlowViewModel is tied
 * to the activity (FlowActivityDelegate) when first read, so its navigation and results reach it.
 */
inline fun <reified VM : ViewModel> ComponentActivity.flowViewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        createFlowViewModelProvider(this)[VM::class.java].also { if (it is FlowViewModel) FlowActivityDelegate(this, it) }
    }

/**
 * The fragment reads the flow view model from its activity's store, so it shares the instance
 * with the activity and the other screens of the flow.
 */
inline fun <reified VM : ViewModel> Fragment.flowViewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { createFlowViewModelProvider(requireActivity())[VM::class.java] }
