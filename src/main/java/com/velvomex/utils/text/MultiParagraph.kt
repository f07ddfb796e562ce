package com.velvomex.utils.text

import android.content.res.Resources

/**
 * Builds text whose appended parts are separate paragraphs (joined by a blank line), keeping
 * their spans.
 */
fun multiParagraph(res: Resources, block: TextBuilder.() -> Unit): CharSequence =
    buildText(resources = res, paragraphBreaks = true, builder = block)

@JvmName("resourcesMultiParagraph")
fun Resources.multiParagraph(block: TextBuilder.() -> Unit): CharSequence = multiParagraph(this, block)

/** Appends the string resources [sentences] as one paragraph. */
fun TextBuilder.paragraph(vararg sentences: Int) = appendResources(*sentences)
