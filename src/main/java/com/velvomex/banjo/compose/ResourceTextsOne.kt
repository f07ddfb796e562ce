/*
 * Bundles thirteen numbered texts and four named ones under one object. Numbered getters read
 * StringResources by matching index, while named members reach the banjo compose R by its full
 * name, because only StringResources is imported. Members mix functions and property getters, but
 * all of them need a composition and return TextContent2.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Groups string resources that are shown as plain [RichTextContent.TextContent2] texts. Getter numbers follow the
 * resource names (getText1 reads resourceTextsOneText1, ...); each builds a new TextContent2 while composing.
 * (The Kotlin object its Java form, ResourceTextsOne.java, was compiled from.)
 */
object ResourceTextsOne {
    /**
     * Calling this from a non-composable function fails to compile, because stringResource is
     * itself composable.
     */
    @Composable
    fun getText1(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText1))

    @Composable
    fun getText2(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText2))

    @Composable
    fun getText3(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText3))

    @Composable
    fun getText4(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText4))

    @Composable
    fun getText5(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText5))

    @Composable
    fun getText6(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText6))

    /**
     * Each getText is independent, so order and numbering here have no effect beyond naming.
     */
    @Composable
    fun getText7(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText7))

    @Composable
    fun getText8(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText8))

    @Composable
    fun getText9(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText9))

    /**
     * A two-digit index maps the same way as a single-digit one: getText10 reads
     * resourceTextsOneText10.
     */
    @Composable
    fun getText10(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText10))

    @Composable
    fun getText11(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText11))

    @Composable
    fun getText12(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText12))

    /**
     * This is the last numbered member, and a getText14 would need a matching
     * resourceTextsOneText14 entry in StringResources.
     */
    @Composable
    fun getText13(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.resourceTextsOneText13))

    /* start-home: the home feed's investment section title (placeholder string) */
    @Composable
    fun investmentSectionTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.home_investment_section_title))

    /* start-home: the my-stash tab's eligible accounts header (placeholder string) */
    val eligibleAccountsHeader: RichTextContent.TextContent2
        /**
         * Because this is a property, callers write eligibleAccountsHeader without parentheses,
         * unlike investmentSectionTitle.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.my_stash_eligible_accounts_header))

    // the billing frequency screen's back button label
    val backName: RichTextContent.TextContent2
        /**
         * Each access resolves resource_texts_one_back_name again, so a locale change is picked up
         * on the next recomposition.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_texts_one_back_name))
    // the subscription management screen's title
    @Composable
    fun subscriptionManagementTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_texts_one_subscription_management_title))
}
