/*
 * Declares a debit-transfer mapper that holds a MoneyMapper and declares no methods.
 */
package com.velvomex.base.integration.mapper.onboardingbff

public class DebitTransferMapper(
    private val moneyMapper: MoneyMapper
)
