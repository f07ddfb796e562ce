package com.velvomex.flows.transfer.ui.mvp.model

import com.velvomex.android.components.core.resources.IconResource

/**
 * body and disclosure default to empty; disclosure is private.
 */
data class TransferSuccessViewModel(
    val image: IconResource,
    val title: CharSequence,
    val body: CharSequence = "",
    private val disclosure: CharSequence = "",
    val ctaText: CharSequence,
)
