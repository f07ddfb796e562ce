/*
 * One suspending call that updates a security by its id and returns either error details or the
 * resulting Card.
 */
package com.velvomex.features.goals.goaldetails.domain.repository

import arrow.core.Either
import com.velvomex.features.goals.goaldetails.domain.model.Card
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.repo.shared.error.ErrorDetail

interface GoalDetailsRepository {
    suspend fun updateSecurity(securityId: SecurityId2): Either<List<ErrorDetail>, Card>
}
