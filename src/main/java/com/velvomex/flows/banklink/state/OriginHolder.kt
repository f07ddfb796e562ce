/*
 * A mutable origin slot that starts empty, and clear() resets it to empty.
 */
package com.velvomex.flows.banklink.state

class OriginHolder {
    var origin: String = ""

    fun clear() {
        origin = ""
    }
}
