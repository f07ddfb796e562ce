package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBody
import com.velvomex.banjo.compose.BillingFrequenciesBodyText
import com.velvomex.banjo.compose.BillingFrequenciesHeaderText

/**
 * Held as a top-level composable lambda so the bottom sheet body can be passed as slot content.
 */
val bottomSheetContent: @Composable () -> Unit = {
    HeaderBody(
        headerText = BillingFrequenciesHeaderText.title,
        bodyText = BillingFrequenciesBodyText.body,
    )
}
