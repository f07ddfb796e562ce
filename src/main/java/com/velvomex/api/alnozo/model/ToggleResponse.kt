/*
 * Response body holding the BookmarkToggle result under the toggle key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleResponse(
  val toggle: BookmarkToggle
)
