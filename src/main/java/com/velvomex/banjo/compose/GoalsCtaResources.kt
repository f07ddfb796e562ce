package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/** The goals home's call to action. */
object GoalsCtaResources {
    @Composable
    fun primaryCta(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.goals_home_create_goal))
}
