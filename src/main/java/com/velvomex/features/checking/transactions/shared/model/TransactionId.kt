package com.velvomex.features.checking.transactions.shared.model

/**
 * The domain transaction id: the same id as [TransactionId2], which the mappers produce.
 */
typealias TransactionId = TransactionId2
