/*
 * Passes a direct deposit status only when it is active and its latest transaction exists and is
 * dated no earlier than today minus 30 days.
 */
package com.velvomex.features.checking.shared.util

import com.velvomex.features.checking.integration.model.DirectDepositStatus
import com.velvomex.utils.predicate.BasePredicate
import java.time.LocalDate

class RecentDirectDepositPredicate: BasePredicate<DirectDepositStatus> {
    override fun test(directDepositStatus: DirectDepositStatus): Boolean {
        val latestTransaction = directDepositStatus.latestTransaction
        // The bound is inclusive, and LocalDate.now() uses the system default time zone.
        val isRecent = latestTransaction != null &&
            latestTransaction.date >= LocalDate.now().minusDays(RECENT_DEPOSIT_DAYS)
        return directDepositStatus.active && isRecent
    }

    companion object {
        private const val RECENT_DEPOSIT_DAYS = 30L
    }
}
