/*
 * Rewraps the internal user id's uuid as the client UserId used in learn requests.
 */
package com.velvomex.features.learn.integration.mapper

import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {
  fun toUserId(legacyUserId: UserId2): UserId {
    return UserId(legacyUserId.uuid)
  }
}
