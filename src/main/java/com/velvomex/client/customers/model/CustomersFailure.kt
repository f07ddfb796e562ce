package com.velvomex.client.customers.model

/**
 * A customers call that failed without a readable error body: a transport exception, a 5xx
 * response or a body that did not parse. [throwable] is the cause.
 */
data class CustomersFailure(val throwable: Throwable) : CustomerModel
