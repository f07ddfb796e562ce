package com.velvomex.client.okhttp.factory

/** A certificate pin ("sha256/...") for the hosts matching [pattern]. */
data class Pin(val pattern: String, val pin: String)
