package com.velvomex.features.goals.home.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/** The headline of the goals home when its goals could not be loaded. */
internal object GoalsHomeErrorHeadline {
    @Composable
    fun create(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.goals_home_error_headline))
}
