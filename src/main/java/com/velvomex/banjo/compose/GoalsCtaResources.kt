package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/** The goals home's call to action (start a goal), read from its string resource while composing. */
object GoalsCtaResources {
    @Composable
    fun primaryCta(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(R.string.goals_cta_primary))
}
