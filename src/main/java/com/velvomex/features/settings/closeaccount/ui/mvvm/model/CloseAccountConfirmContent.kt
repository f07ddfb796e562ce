/*
 * Holds the confirmation screen's four text blocks as CharSequence, so they can carry spans.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

data class CloseAccountConfirmContent(
    val title: CharSequence,
    val subTitle: CharSequence,
    val planType: CharSequence,
    val disclosure: CharSequence,
)
