package com.velvomex.analytics.api.braze

/**
 * A Braze event or property name; the same as [BrazeIdentity].
 */
typealias Named = BrazeIdentity

typealias BrazeKey = BrazeIdentity

typealias BrazeEventName = BrazeIdentity
