/*
 * Reads header, frequency sheet and check deposit pending screen strings while composing and wraps
 * each one in a plain TextContent. The first six come from StringResources and the last three from
 * the app module's R. No function takes arguments or keeps a value, so each call reads its
 * resource again.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Holds fixed header strings as TextContent. There is no state.
 */
object HeaderResources {
    @Composable
    fun headerTitle(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.HeaderTitle_HeaderResources_R))

    @Composable
    fun headerSubtitle(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.HeaderSubtitle_HeaderResources_R))

    @Composable
    fun headerNote(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.HeaderNote_HeaderResources_R))

    @Composable
    fun headerAction(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.HeaderAction_HeaderResources_R))

    /**
     * The frequency sheet title and the continue button share this object with the header strings
     * but use their own StringResources entries.
     */
    @Composable
    fun frequencySheetTitle(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.frequencySheetTitle))

    @Composable
    fun continueButton(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.continueButton))

    // the check deposit's pending screen (its toolbar, title and button)
    @Composable
    fun toolbarTitle(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(com.velvomex.app.R.string.mrdc_pending_toolbar))

    @Composable
    fun title(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(com.velvomex.app.R.string.mrdc_pending_title))

    /**
     * Shares its name with GoalsCtaResources.primaryCta but reads the pending screen's done
     * string, so callers must qualify it by object.
     */
    @Composable
    fun primaryCta(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(com.velvomex.app.R.string.mrdc_pending_done))
}
