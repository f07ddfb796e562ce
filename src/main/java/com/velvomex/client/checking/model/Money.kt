package com.velvomex.client.checking.model

/**
 * The checking money amount: the same class as [Money2], which MoneyAdapter reads and writes.
 */
typealias Money = Money2

/** The checking money amount, by the name the mappers to other money models use. */
typealias ClientMoney = Money2
