package com.velvomex.features.banklink.repo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.net.URL
import java.time.LocalDate
import java.util.UUID

/** An automatic transfer the newly linked bank would fund. */
@Parcelize
data class AutoTransaction(
    val status: StrategyStatus,
    val title: String,
    val description: String,
    val nextExecutionDateHeader: LocalDate?,
    val accountType: AccountType,
    val destinationAccountId: UUID,
    val symbolUrl: URL?,
) : Parcelable {
    /** The next execution date under the name the bank-link screens read. */
    val date: LocalDate? get() = nextExecutionDateHeader
}
