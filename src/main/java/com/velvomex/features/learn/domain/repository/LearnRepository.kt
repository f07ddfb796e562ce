package com.velvomex.features.learn.domain.repository

import arrow.core.Either
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.features.learn.domain.model.LearnPostContent
import com.velvomex.features.learn.domain.model.LearnPostId2
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Repository for learn posts (the Kotlin form of LearnRepository.java, whose suspend members Kotlin callers can't call
 * in their Java form): the posts listed, the posts a search finds, a post's content by its id, and a post marked read.
 */
interface LearnRepository {
    suspend fun fetchPosts(): Either<List<ErrorDetail>, List<LearnPost2>>

    suspend fun fetchPost(query: String): Either<List<ErrorDetail>, List<LearnPost2>>

    suspend fun saveFavorite(postId: LearnPostId2): Either<List<ErrorDetail>, LearnPostContent>

    suspend fun saveProgress(postSlug: EducationSlug)
}
