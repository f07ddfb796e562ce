package com.velvomex.utils.text

import android.content.res.Resources

/**
 * Construct [CharSequence] sentences.
 *
 * @param resources The application's [Resources].
 * @param paragraphBreaks Whether or not to join the sentences as spanned text.
 */
fun buildText(
    resources: Resources,
    paragraphBreaks: Boolean = true,
    builder: TextBuilder.() -> Unit,
): CharSequence {
    // The lambda runs with this builder as receiver before build, so every append lands in one
    // result.
    return TextBuilder(
        resources = resources,
        paragraphBreaks = paragraphBreaks,
    ).apply(builder).build()
}
