package com.velvomex.client.strategy.models

/** Timeouts in seconds; a null one keeps the client's own. */
data class TimeoutConfig(
    val connectTimeOutSecs: Int? = null,
    val readTimeOutSecs: Int? = null,
    val writeTimeOutSecs: Int? = null,
) {
    val connectTimeout: Int? get() = connectTimeOutSecs
    val readTimeout: Int? get() = readTimeOutSecs
    val writeTimeout: Int? get() = writeTimeOutSecs
}
