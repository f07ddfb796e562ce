/*
 * Collects ten numbered texts, two subscription toasts and one variable text behind a single
 * object. Every plain member reads its resource in composition and wraps it in a new TextContent2.
 * The numbered getters read StringResources, the toasts read the banjo compose R by its full name,
 * and text passes both of its arguments unchanged to goalTypeText.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * Groups string resources that are shown as plain [RichTextContent.TextContent2] texts, plus one
 * text with a variable. (The Kotlin form of ResourceTextsFour.java, for its composable callers.)
 */
object ResourceTextsFour {
    /**
     * Getter n reads resourceTextsFourTextn, so text1 to text10 line up one to one with resource
     * names.
     */
    val text1: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText1))
    val text2: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText2))
    val text3: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText3))
    val text4: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText4))

    /** The one entry that carries a variable; it delegates to [goalTypeText]. */
    @Composable
    fun text(charSequence: CharSequence?, onClick: (RichTextVariables.() -> Unit)? = null): RichTextContent = goalTypeText(charSequence, onClick)

    /**
     * Declaration order does not matter here, since these getters depend on neither text nor each
     * other.
     */
    val text5: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText5))
    val text6: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText6))
    val text7: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText7))
    val text8: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText8))
    val text9: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText9))
    val text10: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsFourText10))

    // the subscription management screen's toasts (placeholder strings)
    @Composable
    fun retentionOfferRedeemedToast(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_texts_four_retention_offer_redeemed_toast))

    /**
     * Like the toast above, this names R in full because only StringResources is imported, and
     * every call builds a new TextContent2.
     */
    @Composable
    fun subscriptionTierChangedToast(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_texts_four_subscription_tier_changed_toast))
}
