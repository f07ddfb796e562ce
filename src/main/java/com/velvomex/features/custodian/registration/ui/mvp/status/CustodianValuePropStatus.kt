/*
 * Outcomes of the custodial value-prop step, including finishing while still incomplete.
 */
package com.velvomex.features.custodian.registration.ui.mvp.status

enum class CustodianValuePropStatus { SUCCESS, FINISH_INCOMPLETE, FAILURE }
