package com.velvomex.features.checking.directdeposit.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import javax.inject.Inject

/**
 * Class to create Direct Deposit specific bottom sheets.
 *
 * @param resources [Android Resources] to access string resources.
 */

class BottomSheetFactory @Inject constructor(private val resources: Resources) {
    /**
     * Creates a Direct Deposit bottom sheet.
     *
     * @param companyName Name of the company shown in the header
     * @param onCtaClick a lambda that is called when the user clicks on the CTA button
     *
     * @return [BottomSheetModel.ShortSheet] a config for the BottomSheet
     */
    fun createDirectDepositSheet(companyName: String, onCtaClick: () -> Unit) =
        BottomSheetModel.ShortSheet(
            header = resources.getString(DirectDepositStringIds.actionLabel, companyName),
            body = resources.getString(DirectDepositStringIds.noticeTitle),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(DirectDepositStringIds.noticeBody),
                listener = onCtaClick,
            ),
        )
}
