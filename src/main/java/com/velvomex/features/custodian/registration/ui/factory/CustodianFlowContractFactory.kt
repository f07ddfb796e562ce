/*
 * Creates RegistrationRequest values that carry exactly one of a first name or an account id,
 * leaving the other null.
 */
package com.velvomex.features.custodian.registration.ui.factory

import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.RegistrationRequest
import com.velvomex.internal.models.StashAccountId

public class CustodianFlowContractFactory {

    public fun createFlowForName(firstName: String): RegistrationRequest =
        RegistrationRequest(null, firstName)

    public fun createFlowForAccount(id: StashAccountId): RegistrationRequest =
        RegistrationRequest(id, null)
}
