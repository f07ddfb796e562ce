/*
 * Builds the learn feature's repository by handing each client, user and mapper dependency
 * straight to LearnPostRepositoryImpl, so callers see it only as LearnRepository. Nothing is
 * cached here, and a new repository is made on every call.
 */
package com.velvomex.features.learn.injection.module

import com.velvomex.client.monolith.learn.MonolithLearnClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.learn.domain.repository.LearnRepository
import com.velvomex.features.learn.integration.LearnPostRepositoryImpl
import com.velvomex.features.learn.integration.mapper.LearnContentMapper
import com.velvomex.features.learn.integration.mapper.LearnPostIdMapper
import com.velvomex.features.learn.integration.mapper.LearnPostMapper
import com.velvomex.features.learn.integration.mapper.LearnPostSlugMapper
import com.velvomex.features.learn.integration.mapper.UserIdMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

class LearnRepositoryModule {
  /**
   * Takes the eight dependencies the repository constructor needs and passes each by name, so the
   * parameter order here need not match the constructor's.
   */
  fun learnPostRepository(
    userManager: UserManager,
    client: MonolithLearnClient,
    userIdMapper: UserIdMapper,
    errorMapper: MonolithErrorMapper,
    learnPostMapper: LearnPostMapper,
    learnPostSlugMapper: LearnPostSlugMapper,
    learnPostIdMapper: LearnPostIdMapper,
    learnPostContentMapper: LearnContentMapper,
  ): LearnRepository {
    return LearnPostRepositoryImpl(
      userManager = userManager,
      client = client,
      userIdMapper = userIdMapper,
      errorMapper = errorMapper,
      learnPostMapper = learnPostMapper,
      learnPostSlugMapper = learnPostSlugMapper,
      learnPostIdMapper = learnPostIdMapper,
      learnPostContentMapper = learnPostContentMapper,
    )
  }
}
