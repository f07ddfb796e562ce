/*
 * Turns client list posts and search posts into the same domain LearnPost2, copying slug text,
 * title, description and thumbnail unchanged. The two methods differ only in duration: search
 * posts bring their own value and units, which are copied field by field.
 */
package com.velvomex.features.learn.integration.mapper

import com.velvomex.client.monolith.learn.model.LearnPost
import com.velvomex.client.monolith.learn.model.LearnSearchPost
import com.velvomex.features.learn.domain.model.Duration2
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.domain.model.LearnPost2

class LearnPostMapper {
  fun toLearnPost(post: LearnPost): LearnPost2 {
    return LearnPost2(
      slug = EducationSlug(post.slug.slug),
      title = post.title,
      description = post.description,
      thumbnail = post.thumbnail,
      // Listed posts carry no duration, so a zero-minute one is used.
      duration = Duration2(value = 0, units = "min"),
    )
  }

  fun toLearnSearchPost(post: LearnSearchPost): LearnPost2 {
    return LearnPost2(
      slug = EducationSlug(post.slug.slug),
      title = post.title,
      description = post.description,
      thumbnail = post.thumbnail,
      duration = Duration2(post.duration.value, post.duration.units),
    )
  }

  companion object
}
