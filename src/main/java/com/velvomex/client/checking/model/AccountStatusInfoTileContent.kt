/*
 * Models an info tile as three sealed cases that pass a content id to ContentReference: full info
 * with header, body and an optional cta, a failure holding only the id, and an Empty singleton.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class AccountStatusInfoTileContent(
    private val contentId: ContentId,
) : ContentReference(contentId)
{
    @JsonClass(
        generateAdapter = true
    )
    data class AccountStatusInfo(
        val contentId: ContentId,
        val header: kotlin.String,
        val body: kotlin.collections.List<TextContent>,
        val cta: AccountStatusCta?,
    ) : AccountStatusInfoTileContent(contentId)

    @JsonClass(
        generateAdapter = true
    )
    data class Failure(
        val contentId: ContentId,
    ) : AccountStatusInfoTileContent(contentId)

    object Empty : AccountStatusInfoTileContent(ContentId(""))
}
