/*
 * Body of a toggle reply, carrying the resulting bookmark state under the key toggle.
 */
package com.velvomex.client.monolith.bookmark.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleResponse(val toggle: BookmarkToggle)
