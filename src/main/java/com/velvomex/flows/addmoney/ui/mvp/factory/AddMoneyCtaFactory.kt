/*
 * Builds the flow's primary and secondary call-to-action models, each pairing a fixed string
 * resource with the click listener the caller passes in.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText

class AddMoneyCtaFactory {

    fun createPrimaryCta(ctaClickListener: () -> Unit): Cta = Cta(
        UiText.ResourceText(AddMoneyStringRes.primaryCta),
        ctaClickListener
    )

    fun createSecondaryCta(ctaClickListener: () -> Unit): Cta = Cta(
        UiText.ResourceText(AddMoneyStringRes.secondaryCta),
        ctaClickListener
    )
}
