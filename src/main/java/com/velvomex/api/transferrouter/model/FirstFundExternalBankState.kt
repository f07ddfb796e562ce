/*
 * Declares three external bank states: no account, pending microdeposit, or linked.
 */
package com.velvomex.api.transferrouter.model

enum class FirstFundExternalBankState {
    NO_ACCOUNT,

    PENDING_MICRODEPOSIT,

    LINKED
}
