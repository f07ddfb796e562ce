/*
 * Declares a question fetch and a save that takes a CustomerQuestionRequest. Both use the Kotlin
 * suspend calling shape from Java: a trailing Continuation and an Object return.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.repository;

import com.velvomex.features.onboarding.shared.model.questions.CustomerQuestionRequest;

import kotlin.coroutines.Continuation;

public interface StateZeroQuestionRepository {

    Object getQuestions(Continuation $completion);

    Object saveCustomerQuestions(CustomerQuestionRequest questionRequest, Continuation $completion);
}
