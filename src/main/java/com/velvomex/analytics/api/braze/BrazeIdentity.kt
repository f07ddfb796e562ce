/*
 * Something with a name string; the Braze aliases refer to this.
 */
package com.velvomex.analytics.api.braze

interface BrazeIdentity {
    val name: String
}
