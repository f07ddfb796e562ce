package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Text labels loaded from string resources.
 */
object ContactLabels {
    /**
     * Each loadLabel function reads the contact label resource with the matching ordinal, from
     * contactLabelOne through contactLabelFive. A new TextContent2 is built on every call and
     * nothing is cached, so call these only during composition.
     */
    @Composable
    fun loadLabelOne(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.contactLabelOne))

    @Composable
    fun loadLabelTwo(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.contactLabelTwo))

    @Composable
    fun loadLabelThree(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.contactLabelThree))

    @Composable
    fun loadLabelFour(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.contactLabelFour))

    @Composable
    fun loadLabelFive(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.contactLabelFive))

    // money: read by the add-payment-method screen (placeholder strings)
    @Composable
    fun skipLabel(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_skip))

    // the billing sheet's dismiss button
    @Composable
    fun secondaryLabel(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.contact_labels_secondary_label))
}
