/*
 * Each destination is Parcelable, so it can travel in a Bundle; both numbered routes carry the
 * StashAccountId they open, while DiversificationScore is a single object without arguments.
 */
package com.velvomex.router.invest

import android.os.Parcelable
import com.velvomex.router.domain.model.StashAccountId
import kotlinx.parcelize.Parcelize

/**
 * Router entries for navigating to Invest screens.
 */
sealed class InvestRoute : Parcelable {

    @Parcelize
    data class Activity2(val accountId: StashAccountId) : InvestRoute()

    @Parcelize
    data class Portfolio2(val accountId: StashAccountId) : InvestRoute()

    @Parcelize
    data object DiversificationScore : InvestRoute()
}
