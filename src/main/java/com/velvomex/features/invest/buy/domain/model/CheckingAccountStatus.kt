/*
 * Status of a checking account, as carried by FundingSource2.InternalBank.
 */
package com.velvomex.features.invest.buy.domain.model

enum class CheckingAccountStatus {
    NORMAL, UNKNOWN
}
