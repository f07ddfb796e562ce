/*
 * Enumerates three add-money prefill kinds; unlike PrefillTransferType, it declares no fallback.
 */
package com.velvomex.api.transferrouter.model.request

enum class PrefillAddMoneyType {
    ADD_MONEY_TO_DEBIT,
    DEFAULT,
    UNKNOWN
}
