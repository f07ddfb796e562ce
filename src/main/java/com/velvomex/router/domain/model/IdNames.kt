package com.velvomex.router.domain.model

/*
 * The router's ids and cards under the other names the screens and mappers use.
 */

typealias StashAccountId2 = StashAccountId

typealias RouterStashAccountId = StashAccountId

typealias TransactionCard2 = TransactionCard

typealias RouterTransactionCard = TransactionCard

typealias CardId = CardId2

typealias RouterCardId = CardId2

typealias RouterCardUuid = CardUuid2

typealias InvestmentSecurityId = InvestmentSecurityId2

typealias InvestmentCollectionId = InvestmentCollectionId2

typealias PaymentInstrumentId2 = PaymentInstrumentId

typealias TransactionId2 = TransactionId
