package com.velvomex.base.integration.mapper.monolith

import com.velvomex.internal.models.UserId2
import com.velvomex.client.monolith.shared.model.UserId as MonolithUserId

class UserIdMapper {

  /**
   * The client value becomes uuid unchanged, and toClient reverses it exactly.
   */
  fun toDomain(clientModel: MonolithUserId): UserId2 =
      UserId2(
          uuid = clientModel.value
      )

  fun toClient(domainModel: UserId2): MonolithUserId =
      MonolithUserId(
        uuid = domainModel.uuid
      )
}

/** The monolith user id mapper, by the name callers that also hold other user id mappers use. */
typealias MonolithUserIdMapper = UserIdMapper
