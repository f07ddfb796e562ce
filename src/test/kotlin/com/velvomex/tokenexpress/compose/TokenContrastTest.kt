/*
 * Scores each text colour against the background it is drawn on, using WCAG contrast. The contrast
 * helper first lays the background over the page colour, then lays the text over that result. It
 * divides the lighter relative luminance plus 0.05 by the darker luminance plus 0.05. One test
 * runs this over named text and background pairs and collects every pair under 4.5. The other test
 * checks that the disabled opacity lowers a control text's contrast.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The colour and opacity tokens' values keep each text the components draw readable on the background they draw it on
 * (4.5:1, the contrast WCAG asks of body text), and an enabled control's text apart from its disabled text.
 */
class TokenContrastTest {
    /**
     * One colour set serves every pair, and its background is the page that translucent
     * backgrounds are laid on.
     */
    private val c = SdsColors()
    private val page = c.background

    private fun contrast(text: Color, back: Color): Float {
        // A background with alpha below 1 is judged as it looks on the page. An opaque background
        // simply replaces the page.
        val under = back.compositeOver(page)
        // The text is composited over the already laid background, not over the bare token.
        // Sorting in descending order puts the lighter luminance first, so the ratio is at least 1
        // whichever colour is lighter.
        val (high, low) = listOf(text.compositeOver(under).luminance(), under.luminance()).sortedDescending()
        // Worked example: black on white gives (1 + 0.05) / (0 + 0.05) = 21, the highest possible
        // ratio. Two equal colours give 1.
        return (high + 0.05f) / (low + 0.05f)
    }

    @Test
    fun eachTextReadsOnTheBackgroundItIsDrawnOn() {
        val pairs = mapOf(
            // The standard button's label on its container, by variant (ButtonTokens' styles).
            "Primary button" to (c.textErrorInverse() to c.backgroundError()),
            "Secondary button" to (c.borderBase() to c.containerFeedback()),
            "InverseSecondary button" to (c.textPrimaryInverse() to c.backgroundActionSecondary()),
            "InverseHighlight button" to (c.textDisabled() to c.backgroundAction()),
            "Tertiary and Outline buttons" to (c.textSelected() to page),
            // Home's account summary: unfunded straight on the feed, funded on its card.
            "unfunded summary" to (c.textInverse to page),
            "funded summary" to (c.textInverse to c.backgroundInverse().copy(alpha = opacitySet.subtle)),
            "link row" to (c.overlay to page),
            "rail tab" to (c.contentUnselected to c.background),
            "notification card" to (c.cardText to c.cardBackground),
            "goals card" to (c.textOnSurface to c.backgroundSuccess),
            "toolbar" to (c.onSurface to c.surface),
            "toast Neutral" to (c.inversePrimary to c.surfaceLayerSecondary),
            "toast Success" to (c.inverseSecondary to c.positive),
            "toast Error" to (c.inverseTertiary to c.error),
            "badge Neutral" to (c.textNeutral to c.backgroundNeutral),
            "badge Warning" to (c.textWarning to c.backgroundWarning),
            "badge Success" to (c.textSuccess to c.backgroundSuccess),
            "badge Fail" to (c.textFail to c.backgroundFail),
            "badge Brand" to (c.textBrand to c.backgroundBrand),
            "avatar Brand" to (c.foregroundBrand() to c.backgroundBrand()),
            "avatar Error" to (c.foregroundError() to c.backgroundError()),
            "avatar Success" to (c.foregroundSuccess() to c.backgroundSuccess()),
            "avatar Warning" to (c.foregroundWarning() to c.backgroundWarning()),
            "avatar Inverse" to (c.foregroundInverse() to c.backgroundInverse()),
            "avatar InverseHighlight" to (c.foregroundNeutral() to c.backgroundInverseHighlight()),
            "icon button Primary" to (c.primaryIcon() to c.primaryBackground()),
            "icon button InverseSecondary" to (c.inverseIcon() to c.inverseSecondaryBackground()),
            "action chip Secondary" to (c.onPrimary to c.secondaryContainer),
            "action chip Secondary selected" to (c.onPrimary to c.secondarySelected),
            "action chip Outline selected" to (c.onOutlineSelected to c.outlineSelected),
            "celebration" to (c.textSecondaryInverse to c.backgroundInverse()),
            "alert character" to (c.textInverse to c.iconAccentStrong),
        )
        // Only the pairs under 4.5 are kept, so a failure names every unreadable pair at once
        // rather than only the first.
        val unreadable = pairs.filterValues { (text, back) -> contrast(text, back) < 4.5f }
        assertTrue("unreadable: ${unreadable.keys}", unreadable.isEmpty())
    }

    @Test
    fun anEnabledControlsTextStandsOutMoreThanItsDisabledText() {
        // copy(alpha = disabled) below replaces each colour's own alpha with this one opacity.
        val disabled = opacitySet.disabled
        // The link row (LinkItemStateColors) and the standard button (StandardButtonStyles.textColor).
        assertTrue(contrast(c.overlay, page) > contrast(c.overlay.copy(alpha = disabled), page))
        // The enabled side uses textEnable at its own alpha, while the disabled side uses
        // textDisabled at the disabled opacity. This checks the change of colour and of opacity
        // together.
        assertTrue(contrast(c.textEnable(), page) > contrast(c.textDisabled().copy(alpha = disabled), page))
    }
}
