package com.velvomex.ui.core.viewmodel

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import com.velvomex.android.components.core.extensions.containsSpan

/**
 * Converting to String drops spans, so styled or clickable resource text loses them here.
 */
fun UiText.resolve(resources: Resources): String = when (this) {
    is UiText.CharSeq -> this.text.toString()
    is UiText.Res -> resources.getText(this.stringId).toString()
}

/**
 * This keeps spans, which bindText needs in order to detect clickable links.
 */
fun Resources.resolveCharSequence(text: UiText): CharSequence = when (text) {
    is UiText.CharSeq -> text.text
    is UiText.Res -> getText(text.stringId)
}

private fun TextView.resolveText(text: UiText): CharSequence = context.resources.resolveCharSequence(text)

fun TextView.bindText(text: UiText) {
    val spanEnabledText = resolveText(text)
    // Clickable spans only react to touches with a link movement method.
    if (spanEnabledText.containsSpan(ClickableSpan::class.java)) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    this.text = spanEnabledText
}
