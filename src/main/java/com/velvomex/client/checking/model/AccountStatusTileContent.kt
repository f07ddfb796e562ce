/*
 * Models an account status tile as three sealed cases that pass a content id to ContentReference:
 * the status with balance, next step and change time, a failure holding only the id, and an Empty
 * singleton.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

sealed class AccountStatusTileContent(
    private val contentId: ContentId,
) : ContentReference(contentId)
{
    @JsonClass(
        generateAdapter = true
    )
    data class AccountStatus(
        val contentId: ContentId,
        val balance: Money2,
        val accountStatus: com.velvomex.client.checking.model.AccountStatus,
        val accountNextStep: AccountNextStep,
        val accountStatusChangedAt: ZonedDateTime,
    ) : AccountStatusTileContent(contentId)

    @JsonClass(
        generateAdapter = true
    )
    data class Failure(
        val contentId: ContentId,
    ) : AccountStatusTileContent(contentId)

    object Empty : AccountStatusTileContent(ContentId(""))
}
