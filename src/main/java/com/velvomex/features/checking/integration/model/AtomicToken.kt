package com.velvomex.features.checking.integration.model

/** The direct deposit provider's public token for the signed-in user. */
data class AtomicToken(val token: String)
