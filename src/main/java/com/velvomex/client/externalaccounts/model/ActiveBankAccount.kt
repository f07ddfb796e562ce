package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models an ActiveBankAccount
 *
 * @property id unique identifier for the bank account
 * @property bankName the name of the bank where the bank account is located
 * @property accountName the name of the bank account
 * @property maskedAccountNumber the masked account number for the bank account
 * @property accountType the type of account
 * @property approvalMethod the method of approval for the bank account
 * @property isActionRequired whether action is required for the bank account
 * @property isCancelable whether the bank account is cancelable
 * @property isChangeable whether the bank account is changeable
 * @property quovoInstitutionId the quovo institution ID for the bank account
 * @property isConvertibleToQuovo whether the bank account can be converted to quovo
 */
@JsonClass(generateAdapter = true)
data class ActiveBankAccount(
  @Json(name = "id") val id: Int = 0,
  @Json(name = "bank_name") val bankName: String,
  @Json(name = "account_name") val accountName: String,
  @Json(name = "masked_account_number") val maskedAccountNumber: String,
  @Json(name = "account_type") val accountType: String,
  @Json(name = "approval_method") val approvalMethod: ApprovalMethod,
  @Json(name = "action_required") val isActionRequired: Boolean = false,
  @Json(name = "is_cancelable") val isCancelable: Boolean = false,
  @Json(name = "is_changeable") val isChangeable: Boolean = true,
  @Json(name = "quovo_institution_id") val quovoInstitutionId: String? = null,
  @Json(name = "is_convertible") val isConvertibleToQuovo: Boolean = false
)
