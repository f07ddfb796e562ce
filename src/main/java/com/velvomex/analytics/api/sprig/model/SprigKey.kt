package com.velvomex.analytics.api.sprig.model

/**
 * A Sprig event name; the same as [SprigIdentity].
 */
typealias SprigKey = SprigIdentity

typealias SprigEventKey = SprigIdentity
