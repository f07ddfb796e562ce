package com.velvomex.router.domain.model

/**
 * A money flow the router can open: the card flow, or the options for adding or moving money.
 */
sealed class FlowType {

    object Card : FlowType()

    class RouteOptions : FlowType()
}
