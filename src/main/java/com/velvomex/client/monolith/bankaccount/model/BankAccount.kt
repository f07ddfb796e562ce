/*
 * Holds one bank account as read from JSON, with each property bound to its snake_case key;
 * BankAccountJsonAdapter parses it and supplies the declared defaults for absent flag and
 * institution id keys.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * fundingSourceProviderId has no default, but the adapter leaves it null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class BankAccount(
    @Json(name = "id") val id: Int,
    @Json(name = "bank_name") val bankName: String,
    @Json(name = "account_name") val accountName: String,
    @Json(name = "masked_account_number") val maskedAccountNumber: String,
    @Json(name = "approval_method") val approvalMethod: ApprovalMethod,
    @Json(name = "aasm_state") val aasmState: BankAccountAasmState,
    @Json(name = "action_required") val isActionRequired: Boolean = false,
    @Json(name = "is_cancelable") val isCancelable: Boolean = false,
    @Json(name = "is_changeable") val isChangeable: Boolean = true,
    @Json(name = "quovo_institution_id") val quovoInstitutionId: String? = null,
    @Json(name = "is_convertible") val isConvertibleToQuovo: Boolean = false,
    @Json(name = "funding_source_provider_id") val fundingSourceProviderId: FundingSourceId?,
)
