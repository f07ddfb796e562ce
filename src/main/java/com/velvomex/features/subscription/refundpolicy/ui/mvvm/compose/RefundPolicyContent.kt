/*
 * Lays out a refund policy as one page: a headline title, then each section's title and
 * description, with one large continue button held in a sticky footer. RefundPolicyContent builds
 * the page and calls the private RefundPolicySectionContent once per section, in list order. The
 * only outward action is onContinueCtaClick, which is handed straight to the footer button. All
 * spacing, text styles and colors come from SdsTheme.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicySection2
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * Draws one section as a full-width column. The title uses the title style and the description
 * uses the body style, with a text gap between them.
 */
@Composable
private fun RefundPolicySectionContent(refundPolicySection: RefundPolicySection2) {
    Column(modifier = Modifier.fillMaxWidth()) {
        renderText(
            text = rememberAnnotatedText(refundPolicySection.title),
            textStyle = SdsTheme.typography.titleStyle,
            color = SdsTheme.colors.bodyText
        )
        Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.textGap))
        renderText(
            text = rememberAnnotatedText(refundPolicySection.description),
            textStyle = SdsTheme.typography.bodyStyle,
            color = SdsTheme.colors.bodyText
        )
        // This gap comes after every section, the last one included, so back-to-back sections stay
        // apart without the caller adding spacers.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.blockGap))
    }
}

@Composable
fun RefundPolicyContent(
    refundPolicy: RefundPolicy2,
    onContinueCtaClick: () -> Unit
) {
    // ContentWithFooter takes separate content and footer slots, so the continue button stays
    // apart from the policy text.
    ContentWithFooter(
        modifier = Modifier.fillMaxSize(),
        content = {
            StandardMarginColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The top gap and the block gap after the headline set the page's opening rhythm
                // before the first section.
                Spacer(modifier = Modifier.height(SdsTheme.spatial.pageSpacing.topGap))
                renderText(
                    text = rememberAnnotatedText(refundPolicy.title),
                    textStyle = SdsTheme.typography.headlineStyle,
                    color = SdsTheme.colors.headlineText
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.blockGap))

                // Sections render in list order. An empty list leaves only the headline above the
                // footer.
                refundPolicy.sections.forEach { section ->
                    RefundPolicySectionContent(section)
                }
            }
        },
        footer = {
            StickyBox {
                ButtonPattern {
                    // The label comes from HeaderResources.headerNote(). The click goes out
                    // unchanged, and no state is handled here.
                    Button(
                        text = HeaderResources.headerNote(),
                        size = ButtonSize.Xl,
                        onClick = onContinueCtaClick
                    )
                }
            }
        }
    )
}
