/*
 * Wraps the domain post id's value in the client's LearnPostId for content requests.
 */
package com.velvomex.features.learn.integration.mapper

import com.velvomex.client.monolith.learn.model.LearnPostId
import com.velvomex.features.learn.domain.model.LearnPostId2

class LearnPostIdMapper {
  fun toLearnPostId(id: LearnPostId2): LearnPostId {
    return LearnPostId(id.value)
  }
}
