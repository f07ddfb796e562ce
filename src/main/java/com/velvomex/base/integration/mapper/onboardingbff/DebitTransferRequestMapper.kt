/*
 * Declares a debit-transfer request mapper that holds a DebitTransferMapper and declares no
 * methods.
 */
package com.velvomex.base.integration.mapper.onboardingbff

public class DebitTransferRequestMapper(
    private val debitTransferMapper: DebitTransferMapper
)
