/*
 * Declares a module-internal holder around a single CustomerQuestionMapper, with no methods.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.questions

internal class CustomerQuestionMapperHolder(
    private val customerQuestionMapper: CustomerQuestionMapper
)
