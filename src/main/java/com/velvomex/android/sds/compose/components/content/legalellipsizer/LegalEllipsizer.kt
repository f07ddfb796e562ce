package com.velvomex.android.sds.compose.components.content.legalellipsizer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.legalellipsizer.util.LegalEllipsizerColors
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.android.sds.compose.components.shared.util.drawStateLayerOverContent
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A text component that will display a maximum of 2 lines of text and an action CTA.
 * If the text is too long, it will be trimmed to fit the 2 line maximum.
 *
 * @param text The string contents to be displayed
 * @param footnote footnote composable to show before the text
 * @param onClick Executed upon clicking the component once the text has been ellipsized
 */
@Composable
fun LegalEllipsizedText(
    text: RichTextContent,
    footnote: Footnote? = null,
    onClick: () -> Unit = { },
) {
    // The first value holds the text and the second whether it has been ellipsized. Keying on text
    // resets it to untrimmed when the content changes.
    val mutableText = remember(text) {
        mutableStateOf(text.value.text to false)
    }
    val mutableCtaText = DisclosureComponents.annualDiscountTitle()
    val textMeasurer = rememberTextMeasurer()
    val interactionSource = remember { MutableInteractionSource() }
    val ctaColor = LegalEllipsizerColors.INSTANCE.colors(currentComposer, 0).rememberInteractionColor(interactionSource)

    val mainModifier = Modifier
        .then(
            // Only make the card interactable after
            // the text has been ellipsized (second -> true)
            if (mutableText.value.second) {
                // The indication is null, and the press feedback comes from the state layer tinted
                // via the shared interactionSource.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ).drawStateLayerOverContent(ctaColor.value)
            } else {
                Modifier
            },
        )

    Row(
        modifier = mainModifier,
    ) {
        footnote?.let { foot ->
            renderText(
                text = foot.getTextContent(),
                textStyle = SdsTheme.typography.legalText(),
                color = SdsTheme.colors.ellipsizedLegalText(),
            )
        }
        // Until trimmed, the plain text is rendered so that onTextLayout sees its real line count
        // and offsets.
        val textContent = if (!mutableText.value.second) {
            RichTextContent.TextContent2(text = mutableText.value.first)
        } else {
            val ctaText = buildAnnotatedString {
                append(mutableText.value.first)
                // This must stay identical to the "… " prefix measured in fitTextWithSuffix, or
                // the reserved width won't match what is drawn.
                append("… ")
                withStyle(
                    style = SdsTheme.typography.legalCta().toSpanStyle().copy(
                        color = SdsTheme.colors.legalCta(),
                    ),
                ) {
                    append(mutableCtaText.value)
                }
            }
            RichTextContent.RichText(ctaText)
        }
        renderText(
            text = textContent,
            textStyle = SdsTheme.typography.legalText(),
            color = SdsTheme.colors.ellipsizedLegalText(),
            onTextLayout = {
                trimToFit(
                    text = mutableText,
                    textMeasurer = textMeasurer,
                    ctaText = mutableCtaText,
                    result = it,
                )
            },
        )
    }
}

/**
 * Given the text state, a TextMeasurer and a TextLayoutResult, stores a string that fits within the
 * maximum width and marks the text as ellipsized.
 *
 * @param text The state holding the source string to be trimmed if necessary
 * @param ctaText The cta text to apply to the end of the string
 * @param result The result of the text measurer
 */
private fun trimToFit(
    text: MutableState<Pair<String, Boolean>>,
    textMeasurer: TextMeasurer,
    ctaText: RichTextContent.TextContent2,
    result: TextLayoutResult,
) {
    // This runs from onTextLayout on every layout. Text of two lines or fewer is also marked
    // ellipsized, so it too gains the ellipsis, the CTA and click handling. If the ellipsis and CTA
    // push it past two lines, it is trimmed again. Once it fits, later passes re-assign an equal
    // pair, which mutableStateOf's default structural equality ignores, so layouts stop re-triggering.
    if (result.lineCount <= 2) {
        // Short enough: only strip trailing non-alphanumeric characters
        val strippedString = text.value.first
            .dropLastWhile { !it.isLetterOrDigit() }
        text.value = strippedString to true
    } else {
        // Offsets index into the full string because the footnote is rendered separately.
        val start = result.getLineStart(0)
        val end = result.getLineEnd(1)
        val trimmedString = text.value.first.substring(startIndex = start, endIndex = minOf(end, text.value.first.length))
        val newStr = fitTextWithSuffix(
            textMeasurer = textMeasurer,
            sourceText = trimmedString,
            suffixText = ctaText.value.text,
        )
        text.value = newStr to true
    }
}

/**
 * Given a string and a TextMeasurer, returns a string whose measured width leaves room within the
 * source string's width for the CTA suffix to be added.
 *
 * @param sourceText The source string to be trimmed
 * @param suffixText The text to add at the end of the input text
 */
private fun fitTextWithSuffix(
    textMeasurer: TextMeasurer,
    sourceText: String,
    suffixText: String,
): String {
    // Measured with default constraints, so widths are single-line. For example, a 600px source
    // and a 120px "… CTA" leave 480px.
    val sourceText2 = sourceText
    val sourceString = textMeasurer.measure(sourceText2)
    val fullText2 = "… $suffixText"
    val fullString = textMeasurer.measure(fullText2)
    val allowedWidth = sourceString.size.width - fullString.size.width

    var trimmedText = sourceText
    // sourceText must be non-empty, because last() throws otherwise.
    var lastRemovedCharacter = sourceText.last()
    while (
        textMeasurer
            .measure(trimmedText)
            .size.width > allowedWidth.coerceAtLeast(minimumValue = 0)
    ) {
        lastRemovedCharacter = trimmedText.last()
        trimmedText = trimmedText.dropLast(n = 1)
    }

    // A cut that lands mid-word backs off to the last space, so no partial word is shown. With no
    // space at all, the result is empty.
    val trimmed2: String = if (lastRemovedCharacter != ' ') {
        val lastSpace = trimmedText.lastIndexOf(char = ' ')
        if (lastSpace >= 0) {
            trimmedText.substring(startIndex = 0, endIndex = lastSpace + 1)
        } else {
            ""
        }
    } else {
        trimmedText
    }

    // Trailing spaces and punctuation are dropped so the ellipsis follows a letter or digit, for
    // example "terms, " becomes "terms".
    return trimmed2.dropLastWhile { !it.isLetterOrDigit() }
}
