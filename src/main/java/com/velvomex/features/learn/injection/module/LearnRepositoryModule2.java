package com.velvomex.features.learn.injection.module;

import com.velvomex.client.monolith.learn.MonolithLearnClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.learn.domain.repository.LearnRepository;
import com.velvomex.features.learn.integration.mapper.LearnContentMapper;
import com.velvomex.features.learn.integration.mapper.LearnPostIdMapper;
import com.velvomex.features.learn.integration.mapper.LearnPostMapper;
import com.velvomex.features.learn.integration.mapper.LearnPostSlugMapper;
import com.velvomex.features.learn.integration.mapper.UserIdMapper;
import com.velvomex.repo.monolith.utils.MonolithErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that hands all its dependencies to LearnRepositoryModule.learnPostRepository.
 */
public abstract class LearnRepositoryModule2 implements Factory {

    /**
     * The arguments are passed on in the same order they arrive. Reordering same-typed mappers
     * here would wire the wrong mapper without any compile error. The result passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static LearnRepository provideLearnRepository(LearnRepositoryModule learnRepositoryModule, UserManager userManager, MonolithLearnClient monolithLearnClient, UserIdMapper userIdMapper, MonolithErrorMapper monolithErrorMapper, LearnPostMapper learnPostMapper, LearnPostSlugMapper learnPostSlugMapper, LearnPostIdMapper learnPostIdMapper, LearnContentMapper learnContentMapper) {
        return Preconditions.checkNotNullFromProvides(learnRepositoryModule.learnPostRepository(userManager, monolithLearnClient, userIdMapper, monolithErrorMapper, learnPostMapper, learnPostSlugMapper, learnPostIdMapper, learnContentMapper));
    }
}
