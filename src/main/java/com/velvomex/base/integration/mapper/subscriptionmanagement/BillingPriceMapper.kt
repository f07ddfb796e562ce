/*
 * Holds a MoneyMapper but defines no mapping methods.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

class BillingPriceMapper(private val moneyMapper: MoneyMapper)
