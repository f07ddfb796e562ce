package com.velvomex.flows.transfer.ui.mvp.model

import com.velvomex.android.components.core.resources.IconResource

/**
 * messageText and disclosure default to empty; disclosure is private.
 */
data class TransferSuccessViewModel(
    val mediaResource: IconResource,
    val headerText: CharSequence,
    val messageText: CharSequence = "",
    private val disclosure: CharSequence = "",
    val ctaText: CharSequence,
)
