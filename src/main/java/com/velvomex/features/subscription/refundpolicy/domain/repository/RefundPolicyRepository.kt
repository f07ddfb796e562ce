package com.velvomex.features.subscription.refundpolicy.domain.repository

import arrow.core.Either
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The refund policy's source (the Kotlin form of RefundPolicyRepository.java, whose suspend call Kotlin callers only
 * see as returning Any?).
 */
interface RefundPolicyRepository {
    suspend fun loadRefundPolicy(): Either<List<ErrorDetail>, RefundPolicy2>
}
