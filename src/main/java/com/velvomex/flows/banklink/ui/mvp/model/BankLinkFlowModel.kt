package com.velvomex.flows.banklink.ui.mvp.model

import com.velvomex.features.banklink.repo.model.BankLinkAuthorization

/**
 * Holds current authorization data for bank link flow.
 */
class BankLinkFlowModel {
    /**
     * This must be assigned before a presenter reads it, or UninitializedPropertyAccessException
     * is thrown.
     */
    internal lateinit var authorization: BankLinkAuthorization
    /**
     * ConfirmAutoTransactionsPresenter asserts this is non-null in onStart.
     */
    var accountReference: String? = null
}
