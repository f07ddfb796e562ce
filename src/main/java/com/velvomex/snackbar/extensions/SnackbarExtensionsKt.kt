package com.velvomex.snackbar.extensions

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarRenderer
import com.velvomex.ui.core.binding.BindingHolder

/**
 * Requests [ShowSnackbar] instance that backs up this [BindingHolder] to render the snackbar.
 *
 * @receiver BindingHolder that will render the snackbar.
 * @param consumable encapsulates [SnackbarViewModel] that will be rendered by [ShowSnackbar].
 * @return An instance of the [BindingHolder] for further chaining.
 */
@Suppress("unused")
fun BindingHolder.showSnackbar(consumable: ConsumableEvent<*>?): BindingHolder = apply {
    // A null consumable does nothing. The casts throw unless the value is a SnackbarViewModel and
    // rawValue is a ShowSnackbar.
    consumable?.let { event ->
        val model = event.value as SnackbarViewModel
        (rawValue as SnackbarRenderer).renderSnackbar(model)
        // Marked consumed only after rendering, so a render that throws leaves the event
        // unconsumed.
        event.onEventConsumed()
    }
}
