/*
 * Repository seen from Java as Kotlin suspend functions: each method takes a Continuation and
 * returns Object, either a result or a suspension marker.
 */
package com.velvomex.features.subscription.billing.domain.repository;

import com.velvomex.features.subscription.billing.domain.model.Frequency2;

import kotlin.coroutines.Continuation;

public interface BillingRepository {

  Object saveSubscription(
      Frequency2 billingFrequency,
      Continuation continuation
  );

  Object fetchBillingState(Continuation continuation);

}
