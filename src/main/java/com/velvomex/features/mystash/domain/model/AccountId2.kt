package com.velvomex.features.mystash.domain.model

import java.util.UUID

/** The id of one of the user's accounts on the my-stash screen. */
internal data class AccountId2(val value: UUID)
