package com.velvomex.router.domain.model

/**
 * Where money for a flow comes from: a bank account, a card, or anything else.
 */
sealed class FlowSource {

    data class BankAccountSource(val account: Account) : FlowSource()

    object CardSource : FlowSource()

    object OtherSource : FlowSource()

    /**
     * The bank account a flow is funded from. The nickname, when set, is shown before the name.
     */
    data class Account(
        val name: String,
        val nickname: String?,
        val isExternal: Boolean,
        val investmentType: InvestmentType?,
    )
}
