/*
 * A response with a success flag, a status and an optional account, where every field has a
 * default.
 */
package com.velvomex.api.alnozo.model

import com.velvomex.internal.models.BankAccount2

data class BankAccountResponse(
    val isSuccess: Boolean = false,
    val status: Int = 0,
    val bankAccount: BankAccount2? = null
) : SimpleResponse()
