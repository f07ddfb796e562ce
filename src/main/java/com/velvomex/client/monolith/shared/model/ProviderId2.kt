package com.velvomex.client.monolith.shared.model

import java.util.UUID

/** The funding-source provider's id of a linked account. */
data class ProviderId2(val value: UUID)

typealias ProviderId = ProviderId2
