/*
 * Turns UiText into text for display, either as a plain String or as a CharSequence that keeps
 * resource styling, and binds it to TextViews. The object repeats the extension functions as plain
 * calls.
 */
package com.velvomex.ui.core.viewmodel

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import com.velvomex.android.components.core.extensions.containsSpan

/**
 * toString drops any spans, so styled resource text comes back plain, while resolveCharSequence
 * below keeps them.
 */
fun UiText.resolve(resources: Resources): String = when (this) {
    is UiText.CharSequenceText -> this.text.toString()
    is UiText.ResourceText -> resources.getText(this.resource).toString()
}

fun Resources.resolveCharSequence(text: UiText): CharSequence = when (text) {
    is UiText.CharSequenceText -> text.text
    is UiText.ResourceText -> getText(text.resource)
}

private fun TextView.resolveText(text: UiText): CharSequence = context.resources.resolveCharSequence(text)

fun TextView.bindText(text: UiText) {
    val spanEnabledText = resolveText(text)
    // Clickable spans only react to touches with a link movement method.
    if (spanEnabledText.containsSpan(ClickableSpan::class.java)) {
        // Without a clickable span the movement method is left as it was and is not reset.
        movementMethod = LinkMovementMethod.getInstance()
    }
    this.text = spanEnabledText
}

/** The same helpers for callers that name them through the class. */
object UiTextUtils {
    fun resolve(text: UiText, resources: Resources): String = text.resolve(resources)

    fun bindText(view: TextView, text: UiText) = view.bindText(text)

    fun resolveCharSequence(res: Resources, resource: UiText): CharSequence = res.resolveCharSequence(resource)
}
