package com.velvomex.flows.banklink.ui.mvp.contract

/** What a finished bank link hands the flow that started it (the right side of its result). */
class BankLinkFailureStatus(private val status: String? = null) {
    fun getStatus(): String? = status
}
