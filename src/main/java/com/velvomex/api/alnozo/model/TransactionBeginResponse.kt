/*
 * Unwraps the TransactionBegin nested under the transaction_details key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json

class TransactionBeginResponse(@Json(name = "transaction_details") val transactionBegin: TransactionBegin)
