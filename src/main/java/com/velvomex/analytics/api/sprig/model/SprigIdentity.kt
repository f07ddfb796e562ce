/*
 * One read-only name string; Named, SprigKey and SprigEventKey are aliases of this interface.
 */
package com.velvomex.analytics.api.sprig.model

interface SprigIdentity {
    val name: String
}
