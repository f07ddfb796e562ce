/*
 * Span-preserving helpers for joining and concatenating. Each one builds into a
 * SpannableStringBuilder, which keeps the spans of appended CharSequences, so styled pieces stay
 * styled.
 */
package com.velvomex.utils.span

import android.text.SpannableStringBuilder
import android.text.SpannedString

/**
 * Copies the receiver into a new builder, so both the receiver's spans and concatString's spans
 * survive.
 */
fun CharSequence.appendText(concatString: CharSequence): CharSequence =
    SpannableStringBuilder(this)
        .append(concatString)

/**
 * Uses the standard joinTo with the builder as the Appendable, then freezes the result as an
 * immutable SpannedString. limit -1 means no limit; past the limit, truncated is appended instead.
 */
fun <T> Iterable<T>.joinSpanned(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): SpannedString =
    joinTo(SpannableStringBuilder(), separator, prefix, postfix, limit, truncated, transform)
        .let { SpannedString(it) }

fun <T> Array<out T>.joinSpannedArray(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): SpannedString =
    joinTo(SpannableStringBuilder(), separator, prefix, postfix, limit, truncated, transform)
        .let { SpannedString(it) }
