package com.velvomex.atomic

/**
 * What the Transact SDK is started with: the app's key for it.
 */
data class InitializerConfig(val sdkKey: String)
