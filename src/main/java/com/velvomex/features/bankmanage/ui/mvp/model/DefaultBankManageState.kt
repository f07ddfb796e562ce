package com.velvomex.features.bankmanage.ui.mvp.model

/**
 * Shared singleton state: the result of a form whose amounts did not validate.
 */
object DefaultBankManageState : AmountsHolderBase()
