/*
 * Wraps one AgreementStatus value; equality, hashing and copy depend on that field alone.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.AgreementStatus

data class PlaidInsightsRequest(
    val agreementStatus: AgreementStatus,
)
