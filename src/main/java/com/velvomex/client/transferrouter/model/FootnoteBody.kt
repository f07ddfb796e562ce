package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * A footnote to be rendered.
 *
 * @property type The type of footnote to be rendered.
 * @property text Text with styling as specified.
 * @property url external URL, only needed if the [FootnoteType.LINK] is provided.
 */
@JsonClass(generateAdapter = true)
public data class FootnoteBody(
  val type: FootnoteType,
  val text: String,
  val url: URL?,
)
