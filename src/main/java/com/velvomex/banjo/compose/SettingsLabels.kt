package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.BanjoStrings
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2

/**
 * Label texts resolved from string resources. Each getter needs the caller's composition and
 * returns a fresh TextContent2 on each call, with text in the current locale.
 */
object SettingsLabels {
    val labelOne: TextContent2
        @Composable get() = TextContent2(stringResource(BanjoStrings.settings_label_one))

    val labelTwo: TextContent2
        @Composable get() = TextContent2(stringResource(BanjoStrings.settings_label_two))

    val labelThree: TextContent2
        @Composable get() = TextContent2(stringResource(BanjoStrings.settings_label_three))

    val labelFour: TextContent2
        @Composable get() = TextContent2(stringResource(BanjoStrings.settings_label_four))

    val labelFive: TextContent2
        @Composable get() = TextContent2(stringResource(BanjoStrings.settings_label_five))

    /* the bank value prop carousel's card citations */
    @Composable
    fun firstCardCitation(): TextContent2 = labelOne

    @Composable
    fun secondCardCitation(): TextContent2 = labelTwo

    /* start-home: the home feed's bank-and-invest disclosure label (placeholder string) */
    @Composable
    fun bankAndInvestLabel(): TextContent2 = TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.home_bank_and_invest_label))
}
