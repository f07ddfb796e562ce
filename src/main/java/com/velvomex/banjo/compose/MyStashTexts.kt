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

/** The total value info sheet's headings (TotalValueToolTipBottomSheet). */
object BanjoHeadingStrings {
    @Composable
    fun firstHeading(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_first_heading))

    @Composable
    fun secondHeading(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_second_heading))

    @Composable
    fun thirdHeading(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_third_heading))
}

/** The total value info sheet's descriptions, one under each heading. */
object BanjoDescriptionStrings {
    @Composable
    fun firstDescription(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_first_description))

    @Composable
    fun secondDescription(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_second_description))

    @Composable
    fun thirdDescription(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.my_stash_tooltip_third_description))
}
