/*
 * Serves learn posts to the domain layer by calling the monolith learn client for the signed-in
 * user and converting between client and domain types. Each method first resolves the current
 * user's id into the client's UserId, then makes one client call. Results arrive as Either: a
 * Right value is mapped into domain models, and a Left is turned into ErrorDetail lists through
 * the error mapper. The client and mappers are injected and held as read-only fields.
 */
package com.velvomex.features.learn.integration

import arrow.core.Either
import com.velvomex.client.monolith.learn.MonolithLearnClient
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.features.learn.domain.model.LearnPostContent
import com.velvomex.features.learn.domain.model.LearnPostId2
import com.velvomex.features.learn.domain.repository.LearnRepository
import com.velvomex.features.learn.integration.mapper.LearnContentMapper
import com.velvomex.features.learn.integration.mapper.LearnPostIdMapper
import com.velvomex.features.learn.integration.mapper.LearnPostMapper
import com.velvomex.features.learn.integration.mapper.LearnPostSlugMapper
import com.velvomex.features.learn.integration.mapper.UserIdMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.ErrorResults

class LearnPostRepositoryImpl(
  private val userManager: UserManager,
  private val client: MonolithLearnClient,
  private val userIdMapper: UserIdMapper,
  private val errorMapper: MonolithErrorMapper,
  private val learnPostMapper: LearnPostMapper,
  private val learnPostSlugMapper: LearnPostSlugMapper,
  private val learnPostIdMapper: LearnPostIdMapper,
  private val learnPostContentMapper: LearnContentMapper,
) : LearnRepository {

  /**
   * Lists the user's posts and maps each with toLearnPost, so every result gets the fixed
   * zero-minute duration that mapper sets.
   */
  override suspend fun fetchPosts(): Either<List<ErrorDetail>, List<LearnPost2>> {
    val userId = userIdMapper.toUserId(userManager.requireUser().id)
    return when (val learnPosts = client.getLearnPosts(userId)) {
      is Either.Right -> ErrorResults.wrapValue(learnPosts.value.map { learnPostMapper.toLearnPost(it) })
      is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(learnPosts.value))
    }
  }

  /**
   * Searches posts by the free-text query and, unlike fetchPosts, maps with toLearnSearchPost, so
   * each result keeps the duration the client sent. No matches give an empty mapped list.
   */
  override suspend fun fetchPost(query: String): Either<List<ErrorDetail>, List<LearnPost2>> {
    val userId = userIdMapper.toUserId(userManager.requireUser().id)
    return when (val learnPosts = client.searchLearnPosts(userId, query)) {
      is Either.Right -> ErrorResults.wrapValue(learnPosts.value.map { learnPostMapper.toLearnSearchPost(it) })
      is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(learnPosts.value))
    }
  }

  /**
   * Records the post as read, converting the domain slug back to the client's slug type before the
   * call.
   */
  override suspend fun saveProgress(postSlug: EducationSlug) {
    val userId = userIdMapper.toUserId(userManager.requireUser().id)
    // The client's result is not used.
    client.submitLearnPostRead(userId, learnPostSlugMapper.toLearnPostSlug(postSlug))
  }

  override suspend fun saveFavorite(postId: LearnPostId2): Either<List<ErrorDetail>, LearnPostContent> {
    // Builds the client UserId straight from the uuid, the same value userIdMapper.toUserId would
    // give.
    val user = UserId(userManager.requireUser().id.uuid)
    val learnPostId = learnPostIdMapper.toLearnPostId(postId)
    // Requests the post's content by id and maps it, slug included, into the domain
    // LearnPostContent.
    return when (val learnPostContent = client.getLearnPostContent(user, learnPostId)) {
      is Either.Right -> ErrorResults.wrapValue(learnPostContentMapper.toLearnContent(learnPostContent.value))
      is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(learnPostContent.value))
    }
  }
}
