/*
 * Models an account status tile's content: a balance, the payment source status and when that
 * status changed, or a failure for a content id, or an unknown state.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.internal.models.PaymentSource
import com.velvomex.utils.MoneyLegacy
import java.time.ZonedDateTime

sealed class AccountStatusTileContent private constructor(
    override val id: ContentId
) : Tile(id) {

    data class AccountStatus(
        val contentId: ContentId,
        val balance: MoneyLegacy,
        val accountStatus: PaymentSource,
        val accountStatusChangedAt: ZonedDateTime
    ) : AccountStatusTileContent(contentId)

    data class Failure(
        val contentId: ContentId
    ) : AccountStatusTileContent(contentId)

    object Unknown : AccountStatusTileContent(
        ContentId("")
    )
}
