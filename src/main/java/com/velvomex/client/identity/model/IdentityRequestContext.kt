package com.velvomex.client.identity.model

import java.util.UUID

/**
 * The user an identity request is made for, by id; sent as the userId path value and written as
 * its UUID text by UserIdAdapter.
 */
data class IdentityRequestContext(
    val value: UUID,
)

/** The same user id, by the name the identity converter uses. */
typealias IdentityId = IdentityRequestContext
