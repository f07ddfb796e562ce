/*
 * Creates two Cta models, each pairing a resource label with the caller's click callback. The
 * label stays a ResourceText id rather than being resolved to a string here.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText

class CtaViewModelFactory {
    fun createPrimaryCta(ctaClickListener: () -> Unit) =
        Cta(
            text = UiText.ResourceText(TransferStringIds.let_me_cancel),
            onClick = ctaClickListener
        )

    fun createSecondaryCta(ctaClickListener: () -> Unit) =
        Cta(
            text = UiText.ResourceText(TransferStringIds.i_would_like_to_transfer),
            onClick = ctaClickListener
        )
}
