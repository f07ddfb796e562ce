package com.velvomex.client.orders.model

/**
 * An orders call that failed before the server could answer with an error body: the exception it
 * threw (a 5xx status arrives as ServerOfflineException).
 */
data class OrdersFailure(
    val throwable: Throwable,
) : OrderModel

/** Either error an orders call returns: an [OrdersFailure] or an [OrdersRemoteError]. */
typealias OrdersError = OrderModel
