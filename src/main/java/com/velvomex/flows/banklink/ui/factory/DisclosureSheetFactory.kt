/*
 * Wraps the given disclosure text unchanged in a short bottom sheet, and reads the header string
 * from resources via BottomSheetStyles.bottomSheetTheme on every call.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.BottomSheetStyles

class DisclosureSheetFactory(
    private val resources: Resources,
) {
    fun createDisclosureSheet(disclosureText: CharSequence): BottomSheetModel.ShortSheet =
        BottomSheetModel.ShortSheet(
            header = resources.getString(BottomSheetStyles.bottomSheetTheme),
            body = disclosureText,
        )
}
