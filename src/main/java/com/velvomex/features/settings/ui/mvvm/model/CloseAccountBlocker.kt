package com.velvomex.features.settings.ui.mvvm.model

/**
 * What keeps a pending account closure from finishing, as the subscription management screen shows it
 * (written: the screen reads PostCancellationData.closeAccountBlocker's title and message).
 */
data class CloseAccountBlocker(
    val title: String,
    val message: String,
)
