package com.velvomex.features.reopen.brokerage.ui.mvvm.model

/**
 * data class to hold brokerage agreement data to be added to views
 */
data class BrokerageAgreementModel(
    val agreements: List<Any>,
    val agreementStatement: CharSequence
)
