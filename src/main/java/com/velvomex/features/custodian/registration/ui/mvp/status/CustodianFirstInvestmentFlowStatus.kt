/*
 * Outcomes of the custodial first-investment flow, keeping bank-link failures separate from
 * others.
 */
package com.velvomex.features.custodian.registration.ui.mvp.status

enum class CustodianFirstInvestmentFlowStatus { SUCCESS, FAILURE, BANK_LINK_FAILURE }
