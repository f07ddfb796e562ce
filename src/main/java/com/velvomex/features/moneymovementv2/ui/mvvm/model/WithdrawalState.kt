/*
 * Withdrawal state is either source information with no payload, or a full-withdrawal request that
 * carries its FullWithdrawalData2.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.domain.model.FullWithdrawalData2

sealed class WithdrawalState {
    data object SourceInfo : WithdrawalState()

    data class FullWithdrawalRequest(val data: FullWithdrawalData2) : WithdrawalState()
}
