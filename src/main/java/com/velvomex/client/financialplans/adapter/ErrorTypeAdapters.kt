/*
 * Builds a Moshi adapter factory for FinancialPlanError that picks the subtype from each JSON
 * object's "@type" label.
 */
package com.velvomex.client.financialplans.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.financialplans.model.error.ErrorMessage
import com.velvomex.client.financialplans.model.error.FieldViolations
import com.velvomex.client.financialplans.model.error.FinancialPlanError

/***
 * Helper class to build a custom adapter
 */
abstract class ErrorTypeAdapters {
    companion object {
        fun buildErrorAdapter(): PolymorphicJsonAdapterFactory<FinancialPlanError> {
            // A label matching neither registered name decodes to FinancialPlanError.Unknown
            // instead of failing, so new server error types still parse.
            return PolymorphicJsonAdapterFactory.of(
                FinancialPlanError::class.java, "@type"
            ).withSubtype(
                ErrorMessage::class.java,
                "px.api.v1.ErrorMessage"
            ).withSubtype(
                FieldViolations::class.java,
                "px.api.v1.FieldViolations"
            ).withDefaultValue(
                FinancialPlanError.Unknown
            )
        }
    }
}
