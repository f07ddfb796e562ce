/*
 * Maps each of the nine footnote entries to a rich-text label from the transaction labels; the
 * lookup is composable, so it can only run inside composition.
 */
package com.velvomex.android.sds.compose.components.content.utils

import androidx.compose.runtime.Composable
import com.velvomex.banjo.compose.TransactionLabels
import com.velvomex.banjo.types.compose.RichTextContent

enum class Footnote {
    One,
    Two,
    Three,
    Four,
    Five,
    Six,
    Seven,
    Eight,
    Nine,
    ;

    @Composable
    fun getTextContent(): RichTextContent =
        when (this) {
            // Entry and label numbers differ, for example One reads label five, so each pairing
            // has to be kept entry by entry.
            One -> TransactionLabels.getLabelFive()
            Two -> TransactionLabels.getLabelNine()
            Three -> TransactionLabels.getLabelEight()
            Four -> TransactionLabels.getLabelThree()
            Five -> TransactionLabels.getLabelTwo()
            Six -> TransactionLabels.getLabelSeven()
            Seven -> TransactionLabels.getLabelSix()
            Eight -> TransactionLabels.getLabelOne()
            Nine -> TransactionLabels.getLabelFour()
        }
}
