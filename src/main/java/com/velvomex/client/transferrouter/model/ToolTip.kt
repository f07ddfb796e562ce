package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Represents an object containing content for the tooltip
 *
 * @property [title] The title displayed to the user
 * @property [body] The main copy displayed to the user within the body
 * of the tooltip
 * @property [learnMoreUrl] An optional URL the user may use to learn
 * more about the tooltip
 */
@JsonClass(generateAdapter = true)
data class ToolTip(val title: String,
                   val body: String,
                   val learnMoreUrl: URL?)
