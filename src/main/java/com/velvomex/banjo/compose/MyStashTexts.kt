package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/** The my-stash total value card's title. */
object TotalValueTexts {
    @Composable
    fun title(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_total_value_title))
}

/** The total value card's info button, as read aloud. */
object TooltipTexts {
    @Composable
    fun infoButton(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_info_button))
}

/** The total value card's add-cash button (a negative total). */
object StringsTwo {
    @Composable
    fun primaryLabel(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_add_cash_label))
}
