package com.velvomex.uicore.binding

import com.velvomex.android.navigation.flow.FlowViewModel
import kotlin.random.Random

/**
 * Binds against a [FlowViewModel], so progress and alerts reach whichever activity collects its
 * navigation events.
 */
class FlowBinding(override val view: FlowViewModel) : BindingScope {
    private val values = mutableMapOf<String, Any>()
    private val random = Random(view.hashCode())

    override fun newKey(): String = random.nextInt().toString()

    override fun putValue(key: String, value: Any) {
        values[key] = value
    }

    override fun getValue(key: String): Any? = values[key]
}
