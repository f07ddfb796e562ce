package com.velvomex.flows.banklink.state

internal class OriginHolder {
    var origin: String = ""

    /**
     * Returns origin to its initial value.
     */
    fun clear() {
        origin = ""
    }
}
