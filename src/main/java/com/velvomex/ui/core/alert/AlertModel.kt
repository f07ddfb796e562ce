package com.velvomex.ui.core.alert

import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Model that Drives what show up in the alert
 *
 * @param title The Text that will show up ad the top of the alert. Default is null
 * @param message The main message that we will be showing to the user
 * @param positive The button to be pressed for the caller to receive a callback
 * @param negative The button to be pressed for the caller to receive a callback
 * @param cancelable Whether the alert is cancelable. Defaults to "false"
 */
data class AlertModel(
    val title: UiText? = null,
    val message: UiText,
    val positive: Cta2? = null,
    val negative: Cta2? = null,
    val cancelable: Boolean = false,
)
