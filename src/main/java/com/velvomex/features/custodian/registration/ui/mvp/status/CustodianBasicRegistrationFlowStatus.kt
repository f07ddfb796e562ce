/*
 * Outcomes of basic custodial registration, keeping age failure separate from other failures.
 */
package com.velvomex.features.custodian.registration.ui.mvp.status

enum class CustodianBasicRegistrationFlowStatus { SUCCESS, FAILURE, AGE_FAILURE }
