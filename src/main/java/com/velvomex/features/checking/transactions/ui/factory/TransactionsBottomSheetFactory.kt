/*
 * Builds the bottom-sheet models for the transactions feature. The disclosure sheet is a long
 * sheet whose header and body come from the label provider and are passed through the shared
 * bottom-sheet content factory. The call-to-action sheet is a short sheet whose texts all come
 * from string resources.
 */
package com.velvomex.features.checking.transactions.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.checking.transactions.TransactionsStringIds
import com.velvomex.features.checking.transactions.util.TransactionsLabelProvider

class TransactionsBottomSheetFactory(
    private val resources: Resources,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val transactionsDisclosureFactory: TransactionsLabelProvider,
) {

    fun buildDisclosureSheet(): BottomSheetModel.LongSheet {
        return bottomSheetModelFactory.buildSheet(
            header = transactionsDisclosureFactory.title,
            body = transactionsDisclosureFactory.contentDescription
        )
    }

    /**
     * The caller's lambdas are attached unchanged as the listeners of the first and second
     * buttons, and the strings are looked up again on each call.
     */
    fun buildCtaSheet(onPrimaryCtaClick : () -> Unit, onSecondaryCtaClick: () -> Unit): BottomSheetModel.ShortSheet {
        return BottomSheetModel.ShortSheet(
            header = resources.getString(TransactionsStringIds.ctaSheetTitle),
            body = resources.getString(TransactionsStringIds.ctaSheetBody),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(TransactionsStringIds.ctaSheetPrimaryCta),
                listener = onPrimaryCtaClick
            ),
            secondaryCta = BottomSheetModel.Cta2.SecondCta(
                text = resources.getString(TransactionsStringIds.ctaSheetSecondaryCta),
                listener = onSecondaryCtaClick
            )
        )
    }
}
