/*
 * Nine getters without arguments. Each resolves one BanjoStrings label resource and wraps it as
 * TextContent2 with no variables.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.BanjoStrings
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2

/**
 * Label texts resolved from string resources. Each getter must be called during composition, and
 * each call returns a new TextContent2 in the current locale.
 */
object TransactionLabels {
    /**
     * The return type is inferred from the TextContent2 constructor, so changing the wrapper here
     * also changes each getter's public type.
     */
    @Composable
    fun getLabelOne() = TextContent2(stringResource(BanjoStrings.transaction_label_one))

    @Composable
    fun getLabelTwo() = TextContent2(stringResource(BanjoStrings.transaction_label_two))

    @Composable
    fun getLabelThree() = TextContent2(stringResource(BanjoStrings.transaction_label_three))

    @Composable
    fun getLabelFour() = TextContent2(stringResource(BanjoStrings.transaction_label_four))

    @Composable
    fun getLabelFive() = TextContent2(stringResource(BanjoStrings.transaction_label_five))

    @Composable
    fun getLabelSix() = TextContent2(stringResource(BanjoStrings.transaction_label_six))

    @Composable
    fun getLabelSeven() = TextContent2(stringResource(BanjoStrings.transaction_label_seven))

    @Composable
    fun getLabelEight() = TextContent2(stringResource(BanjoStrings.transaction_label_eight))

    /**
     * Getter names run from One to Nine, and each maps to the resource with the same number word.
     * A new label needs both a resource and a getter.
     */
    @Composable
    fun getLabelNine() = TextContent2(stringResource(BanjoStrings.transaction_label_nine))
}
