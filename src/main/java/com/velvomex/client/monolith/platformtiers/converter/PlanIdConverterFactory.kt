/*
 * Lets Retrofit turn a PlanId into its id string wherever a PlanId is passed as a string request
 * value, such as a path or query parameter.
 */
package com.velvomex.client.monolith.platformtiers.converter

import com.velvomex.client.monolith.platformtiers.model.PlanId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class PlanIdConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Other types defer to the base factory, which declines them.
        return if (type == PlanId::class.java) {
            Converter<PlanId, String> { id ->
                planIdString(id)
            }
        } else {
            super.stringConverter(type, annotations, retrofit)
        }
    }

    private fun planIdString(planId: PlanId): String {
        return planId.id
    }
}
