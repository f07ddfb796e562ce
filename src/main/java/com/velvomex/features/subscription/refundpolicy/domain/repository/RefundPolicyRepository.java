/*
 * Declares one coroutine-style refund policy load that takes a Kotlin Continuation and returns an
 * untyped Object.
 */
package com.velvomex.features.subscription.refundpolicy.domain.repository;

import kotlin.coroutines.Continuation;

public interface RefundPolicyRepository {

    Object loadRefundPolicy(Continuation $completion);
}
