/*
 * Declares a contract interface whose only member is an enum of three completion statuses.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract

interface CustodianTiersValuePropContract {

    enum class CompleteStatus {
        MANAGE_SUBSCRIPTION,
        FINISH_INCOMPLETE,
        CUSTODIAL_REGISTRATION
    }
}
