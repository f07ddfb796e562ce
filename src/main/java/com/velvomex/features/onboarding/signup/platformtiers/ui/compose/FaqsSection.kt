/*
 * Builds a fixed list of five expandable question-and-answer items inside a top-aligned column
 * that is only as tall as its content. Each answer comes from a label resource, and the first and
 * third answers are formatted with text taken from a settings label. When an item opens, it
 * reports a fixed identifier, "FAQ 1" to "FAQ 5", to the optional callback. Closing an item
 * reports nothing.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.list.expanditem.ExpandItem
import com.velvomex.android.sds.patterns.layout.faqs.Faqs
import com.velvomex.banjo.compose.BanjoColorTokens
import com.velvomex.banjo.compose.CommonLabels
import com.velvomex.banjo.compose.ResourceLabels
import com.velvomex.banjo.compose.SettingsLabels
import com.velvomex.ui.compose.legacy.extensions.extractText

/**
 * Renders the standard set of frequently asked questions.
 * @param onFaqSelected Callback triggered when an FAQ question is expanded/opened.
 */
@Composable
fun showFaqs(onFaqSelected: ((String) -> Unit)? = null) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Faqs is given BanjoColorTokens.token5, and the items are emitted in the order written,
        // so moving a call below moves that question in the list.
        Faqs(BanjoColorTokens.token5) {
            // The answer is built by passing the extracted text of SettingsLabels.labelTwo into
            // ResourceLabels.citationA. The identifier is sent only when isChecked is true and a
            // callback was supplied, so both a collapse and a null callback are silently ignored.
            ExpandItem(
                title = CommonLabels.labelSix(),
                faqText = ResourceLabels.citationA(extractText(SettingsLabels.labelTwo())),
                onCheckedChanged = { isChecked ->
                    if (isChecked && onFaqSelected != null) onFaqSelected("FAQ 1")
                },
            )
            // This answer takes no formatting argument, unlike the first and third items.
            ExpandItem(
                title = CommonLabels.labelFive(),
                faqText = ResourceLabels.labelX0(),
                onCheckedChanged = { isChecked ->
                    if (isChecked && onFaqSelected != null) onFaqSelected("FAQ 2")
                },
            )
            // The answer is formatted from SettingsLabels.labelFour, in the same way the first
            // item uses labelTwo.
            ExpandItem(
                title = CommonLabels.labelFour(),
                faqText = ResourceLabels.labelY0(extractText(SettingsLabels.labelFour())),
                onCheckedChanged = { isChecked ->
                    if (isChecked && onFaqSelected != null) onFaqSelected("FAQ 3")
                },
            )
            // The identifiers are tied to position rather than content, so swapping two items
            // without swapping their strings changes what callers receive.
            ExpandItem(
                title = CommonLabels.labelThree(),
                faqText = ResourceLabels.labelZ0(),
                onCheckedChanged = { isChecked ->
                    if (isChecked && onFaqSelected != null) onFaqSelected("FAQ 4")
                },
            )
            // This is the last item, so it always reports "FAQ 5".
            ExpandItem(
                title = CommonLabels.labelTwo(),
                faqText = ResourceLabels.labelA1(),
                onCheckedChanged = { isChecked ->
                    if (isChecked && onFaqSelected != null) onFaqSelected("FAQ 5")
                },
            )
        }
    }
}
