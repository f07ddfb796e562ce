/*
 * Lists the two transfer kinds, AMOUNT and FULL_WITHDRAWAL; no other values exist.
 */
package com.velvomex.api.transferrouter.model

enum class TransferType {
    AMOUNT,
    FULL_WITHDRAWAL;
}
