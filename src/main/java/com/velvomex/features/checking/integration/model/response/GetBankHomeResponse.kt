/*
 * Wraps one non-null BankHome value in a data class with a read-only property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.BankHome

data class GetBankHomeResponse(val home: BankHome)
