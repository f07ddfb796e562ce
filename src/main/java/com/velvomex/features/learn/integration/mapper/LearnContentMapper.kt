/*
 * Converts a client content response into the domain LearnPostContent, reusing LearnPostSlugMapper
 * for the slug and copying the content text unchanged.
 */
package com.velvomex.features.learn.integration.mapper

import com.velvomex.client.monolith.learn.model.LearnContentResponse
import com.velvomex.features.learn.domain.model.LearnPostContent

class LearnContentMapper(
  private val learnPostSlugMapper: LearnPostSlugMapper,
) {
  fun toLearnContent(content: LearnContentResponse): LearnPostContent {
    return LearnPostContent(
      slug = learnPostSlugMapper.toLearnSlug(content.slug),
      content = content.content,
    )
  }
}
