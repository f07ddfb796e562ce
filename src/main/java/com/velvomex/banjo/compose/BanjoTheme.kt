package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/** Texts the design system's screens read under BanjoTheme (placeholder strings). */
object BanjoTheme {
    // the subscription screen's edit payment method sheet
    @Composable
    fun editPaymentMethodTitle(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.banjo_theme_edit_payment_method_title))
}
