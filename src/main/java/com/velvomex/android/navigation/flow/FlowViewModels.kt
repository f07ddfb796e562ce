package com.velvomex.android.navigation.flow

import androidx.activity.ComponentActivity

fun flowViewModelProvider(
    lazy: Lazy<FlowViewModelProvider>
): FlowViewModelProvider = lazy.unwrapProvider()


@Suppress("UNCHECKED_CAST")
private fun Lazy<FlowViewModelProvider>.unwrapProvider(): FlowViewModelProvider {
    return value
}

/**
 * The provider reuses the activity's store, factory and extras, so flow view models live as long
 * as the activity's own view models.
 */
fun createFlowViewModelProvider(activity: ComponentActivity): FlowViewModelProvider {
    val viewModelStore = activity.viewModelStore
    val factory = activity.defaultViewModelProviderFactory
    val defaultCreationExtras = activity.defaultViewModelCreationExtras

    return FlowViewModelProvider(
        viewModelStore,
        factory,
        defaultCreationExtras
    )
}

/**
 * The provider of this activity's flow view models, by the name its callers use.
 */
fun ComponentActivity.flowViewModelProvider(): FlowViewModelProvider = createFlowViewModelProvider(this)

/**
 * The provider a lazily looked-up store stands for (the AI chat router's form of [flowViewModelProvider]).
 */
@JvmName("lazyFlowViewModelProvider")
fun Lazy<FlowViewModelProvider>.flowViewModelProvider(): FlowViewModelProvider = value
