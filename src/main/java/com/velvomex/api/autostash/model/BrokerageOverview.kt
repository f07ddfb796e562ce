/*
 * Brokerage summary for one account: its id, the user's strategies and a list of banners, read
 * from JSON and parcelable.
 */
package com.velvomex.api.autostash.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.StashAccountId
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrokerageOverview(
    val accountId: StashAccountId,
    val strategies: UserStrategies,
    val banners: List<Banner>
) : Parcelable
