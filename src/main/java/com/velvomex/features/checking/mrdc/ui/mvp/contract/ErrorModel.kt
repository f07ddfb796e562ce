/*
 * Error screen content, with a header and a message. It has a required primary Cta2, and the
 * secondary Cta2 defaults to null.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract

import com.velvomex.ui.core.viewmodel.Cta2

data class ErrorModel(
    val header: CharSequence,
    val message: CharSequence,
    val primaryCta: Cta2,
    val secondaryCta: Cta2? = null
)
