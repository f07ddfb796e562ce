/*
 * Converts slugs both ways between the client's LearnPostSlug and the domain EducationSlug by
 * copying the raw string, so a round trip leaves it unchanged.
 */
package com.velvomex.features.learn.integration.mapper

import com.velvomex.client.monolith.learn.model.LearnPostSlug
import com.velvomex.features.learn.domain.model.EducationSlug

class LearnPostSlugMapper {

  fun toLearnSlug(slug: LearnPostSlug): EducationSlug {
    return EducationSlug(slug.slug)
  }

  fun toLearnPostSlug(slug: EducationSlug): LearnPostSlug {
    return LearnPostSlug(slug.value)
  }
}
