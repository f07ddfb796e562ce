/*
 * Carries the icon, texts and call-to-action label for a success screen; message and disclosure
 * default to empty.
 */
package com.velvomex.flows.addmoney.ui.mvp.model

import com.velvomex.android.components.core.resources.IconResource

data class SuccessViewModel constructor(
    val mediaResource: IconResource,
    val headerText: CharSequence,
    val messageText: CharSequence = "",
    val disclosure: CharSequence = "",
    val ctaText: CharSequence
)
