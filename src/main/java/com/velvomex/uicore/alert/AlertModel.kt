package com.velvomex.uicore.alert

import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource

/**
 * What an alert dialog shows: an optional title, the message and up to two buttons.
 */
data class AlertModel(
    val titleSource: TextSource? = null,
    val messageSource: TextSource,
    val positiveButton: ButtonModel? = null,
    val negativeButton: ButtonModel? = null,
)
