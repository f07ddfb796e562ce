/*
 * Builds the short bottom sheet shown while closing an account; its body links to the IRA
 * distribution form. The URL text is inserted into the message string and then made clickable by
 * the span formatter. Tapping it forwards to the caller's callback.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.base.resources.StringResources
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.utils.span.SpanTextFormatter

internal class CloseAccountBottomSheetFactory (
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter
) {

    fun buildSpanBottomSheet(
        onSpanClicked: () -> Unit
    ) : BottomSheetModel.ShortSheet {

        // Build clickable span text
        val redeemUrl = resources.getString(StringResources.stringIdIraDistributionFormUrlText)
        // The same redeemUrl string is formatted into the message and passed below as
        // clickableSubText, so the clickable part matches the substituted text.
        val bodyText = resources.getString(SettingsStrings.closeAccountSheetMessage, redeemUrl)
        val spannedText = spanUtils.makeClickable(
            text = bodyText,
            clickableSubText = redeemUrl,
            onClickListener = { runSpanClick(onSpanClicked) }
        )

        return BottomSheetModel.ShortSheet(
            header = resources.getString(BankLinkStringIds.stringIdUpperESecond),
            body = spannedText
        )
    }

    /**
     * Called from the click listener, so the callback runs when the span is tapped, not while the
     * sheet is built.
     */
    private fun runSpanClick(onSpanClicked: () -> Unit) {
        onSpanClicked.invoke()
    }
}
