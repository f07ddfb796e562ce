/*
 * A composable that lays out a titled FAQ list of expandable items and reports to an optional
 * caller callback whenever one is opened. Each item's toggle lambda receives the new expanded
 * state and forwards a fixed label only when that state is true, so collapsing an item reports
 * nothing.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.list.expanditem.expandItem
import com.velvomex.android.sds.patterns.layout.faqs.Faqs
import com.velvomex.banjo.compose.FaqsDefaults
import com.velvomex.banjo.compose.StringResources
import com.velvomex.banjo.compose.TextStyles
import com.velvomex.banjo.compose.TextValues
import com.velvomex.ui.compose.legacy.extensions.toDisplayString

/**
 * Renders the subscription tiers FAQ section with five expandable items.
 *
 * @param onFaqExpanded Optional callback fired when an FAQ item is expanded.
 *   The argument identifies the item, from `"FAQ 1"` to `"FAQ 5"`.
 */
@Composable
fun SubscriptionTiersFaqsContent(
    onFaqExpanded: ((String) -> Unit)? = null,
) {
    // Lets the section take its content's own height rather than a height forced on it by the
    // parent.
    Column(modifier = Modifier.wrapContentHeight()) {
        Faqs(title = FaqsDefaults.faqsTitle()) {
            // Items 1 and 3 turn a string resource into display text and pass it into their
            // description; the other three take no argument.
            expandItem(
                title = TextStyles.faq1Title(),
                description = TextValues.faq1Description(StringResources.faq1DescriptionValue().toDisplayString()),
            ) { isExpanded ->
                if (isExpanded) onFaqExpanded?.invoke("FAQ 1")
            }
            expandItem(
                title = TextStyles.faq2Title(),
                description = TextValues.faq2Description(),
            ) { isExpanded ->
                if (isExpanded) onFaqExpanded?.invoke("FAQ 2")
            }
            expandItem(
                title = TextStyles.faq3Title(),
                description = TextValues.faq3Description(StringResources.faq3DescriptionValue().toDisplayString()),
            ) { isExpanded ->
                if (isExpanded) onFaqExpanded?.invoke("FAQ 3")
            }
            expandItem(
                title = TextStyles.faq4Title(),
                description = TextValues.faq4Description(),
            ) { isExpanded ->
                if (isExpanded) onFaqExpanded?.invoke("FAQ 4")
            }
            // When the callback is null the safe call skips it, so opening any item reports
            // nothing.
            expandItem(
                title = TextStyles.faq5Title(),
                description = TextValues.faq5Description(),
            ) { isExpanded ->
                if (isExpanded) onFaqExpanded?.invoke("FAQ 5")
            }
        }
    }
}
