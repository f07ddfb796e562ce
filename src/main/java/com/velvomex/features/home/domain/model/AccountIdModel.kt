package com.velvomex.features.home.domain.model

/**
 * An automation's account id, as AccountIdMapper maps it from the client's and to the app's.
 */
data class AccountIdModel(
    val uuid: java.util.UUID,
)
