package com.velvomex.analytics.api.sprig.model

/**
 * A Sprig event or property name; the same as [SprigIdentity].
 */
typealias Named = SprigIdentity
