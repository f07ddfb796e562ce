/*
 * Closed set of auto-stash destinations, Parcelable so a route can travel as an Intent extra.
 */
package com.velvomex.router.autostash

import android.os.Parcelable
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.home.AutoStashPage
import kotlinx.parcelize.Parcelize

sealed class AutoStashRoute : Parcelable {
    @Parcelize data class AutoStashHome(val page: AutoStashPage?) : AutoStashRoute()
    @Parcelize object ReconfirmRoute : AutoStashRoute()
    @Parcelize data class SetScheduleBankLink(val accountId: StashAccountId2) : AutoStashRoute()
    /**
     * createSetSchedule is null when the deep link lacks a valid amount or a recognized frequency.
     */
    @Parcelize data class SetSchedule(
        val accountId: StashAccountId2,
        val createSetSchedule: CreateSetSchedule?,
    ) : AutoStashRoute()

}
