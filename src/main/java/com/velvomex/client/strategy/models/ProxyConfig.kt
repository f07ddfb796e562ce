package com.velvomex.client.strategy.models

/** A proxy the client sends its calls through (a debugging proxy on a developer's network). */
data class ProxyConfig(val host: String, val port: Int)

/** The platform settings a strategy carries: the proxy, as ClientConfigBuilder stores it. */
typealias PlatformConfig = ProxyConfig
