/*
 * Builds the bottom sheet that explains an interest rate. It resolves the rate's label string,
 * inserts it as the format argument of the body text under a fixed title, and hands both strings
 * to BottomSheetContentFactory.createSheet.
 */
package com.velvomex.features.autostash.shared.model.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.model.InterestRate
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import javax.inject.Inject

class InterestRateBottomSheetFactory @Inject constructor(
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val resources: Resources,
) {

    fun createBottomSheet(interestRate: InterestRate): BottomSheetModel {
        // The label is resolved first because the body's format argument must be the finished
        // text, not the resource id.
        val label = resources.getString(interestRate.labelRes)
        return bottomSheetModelFactory.createSheet(
            header = resources.getString(StringIds.interestRateSheetTitle),
            body = resources.getString(StringIds.interestRateSheetText, label),
        )
    }
}
