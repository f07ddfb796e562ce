package com.velvomex.ui.core.binding

import com.velvomex.android.navigation.flow.FlowViewModel
import kotlin.random.Random

/**
 * Holds a FlowViewModel, so progress and alerts bound through it are shown by its navigation
 * events in whichever activity collects them.
 */
class FlowViewModelProgressBinder(private val viewModel: FlowViewModel) : BindingHolder {
    private val values = mutableMapOf<String, Any>()
    private val random = viewModel.hashCode().let { Random(it) }

    override fun getKey(): String = "${random.nextInt()}"

    override fun putValue(key: String, value: Any) {
        values[key] = value
    }

    override fun getRawValue(): FlowViewModel = viewModel

    override fun getValue(key: String): Any? = values[key]
}
