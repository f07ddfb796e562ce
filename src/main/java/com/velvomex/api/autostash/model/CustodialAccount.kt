/*
 * Describes a custodial account with its strategies and a pending flag, passable in Android
 * parcels and readable from JSON.
 */
package com.velvomex.api.autostash.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.StashAccountId2
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustodialAccount(
    val name: String,
    val initials: String,
    val accountId: StashAccountId2,
    val strategies: UserStrategies,
    val isPending: Boolean
) : Parcelable
