/*
 * Parcelize generates the Parcelable code, so footnotes with a type, text and optional URL can
 * travel in Android bundles.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcelable

import java.net.URL

import kotlinx.parcelize.Parcelize

@Parcelize
data class FootnoteBody(
    val type: FootnoteType,
    val text: String,
    val url: URL?,
) : Parcelable
