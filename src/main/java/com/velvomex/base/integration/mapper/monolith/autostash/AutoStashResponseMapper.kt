/*
 * Wraps the auto stash, mapped through AutoStashMapper, in an API AutoStashResponse.
 */
package com.velvomex.base.integration.mapper.monolith.autostash

import com.velvomex.api.alnozo.model.AutoStashResponse
import com.velvomex.client.monolith.autostash.model.AutoStashResponse as MonolithAutoStashResponse

class AutoStashResponseMapper(
    private val autoStashMapper: AutoStashMapper
) {

  /**
   * A missing autoStash yields a response that holds null rather than an error, so callers must
   * handle the absent case.
   */
  fun toDomain(clientModel: MonolithAutoStashResponse): AutoStashResponse =
      AutoStashResponse(
          clientModel.autoStash?.let { autoStashMapper.toDomain(it) }
      )
}
