/*
 * Declares four suspend-style learn data calls, each taking a kotlin Continuation and returning
 * Object: fetch one post by id, fetch all posts, save a favorite, save progress.
 */
package com.velvomex.features.learn.domain.repository;

import com.velvomex.features.learn.domain.model.EducationalSlug;
import com.velvomex.features.learn.domain.model.LearnPostId2;

import kotlin.coroutines.Continuation;

public interface LearnRepository {
    Object fetchPost(String postId, Continuation continuation);

    Object fetchPosts(Continuation continuation);

    Object saveFavorite(LearnPostId2 learnPostId, Continuation continuation);

    Object saveProgress(EducationalSlug educationalSlug, Continuation continuation);
}
