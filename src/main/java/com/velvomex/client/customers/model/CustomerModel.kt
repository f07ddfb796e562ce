package com.velvomex.client.customers.model

/**
 * What the customers client hands back on failure: a [CustomersRemoteError] the server sent, or a
 * [CustomersFailure] when none could be read.
 */
sealed interface CustomerModel
