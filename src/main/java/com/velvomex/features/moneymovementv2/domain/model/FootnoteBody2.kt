/*
 * Parcelable footnote: text tagged with a FootnoteType and an optional URL.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.net.URL

@Parcelize
data class FootnoteBody2(
    val type: FootnoteType,
    val text: String,
    val url: URL?,
) : Parcelable {
    /**
     * Prints under the name FootnoteBody; a missing url shows as null.
     */
    override fun toString(): String = "FootnoteBody(type=$type, text=$text, url=$url)"
}
