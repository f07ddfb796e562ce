/*
 * Lets Retrofit turn RegistrationFunnelType arguments into strings by writing each one's value
 * property. Every other type goes to the base factory's behaviour.
 */
package com.velvomex.client.monolith.investorapplication.converter

import com.velvomex.client.monolith.investorapplication.model.RegistrationFunnelType
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A [Converter.Factory] that converts [RegistrationFunnelType] values to strings
 */
class RegistrationFunnelConverterFactory : Converter.Factory() {

    override fun stringConverter(type: Type,
                                 annotations: Array<Annotation>,
                                 retrofit: Retrofit): Converter<*, String>? {
        // Only an exact class match takes this branch. Any other type falls through to super,
        // which in Retrofit's base factory returns null so another converter is used.
        return if (type == RegistrationFunnelType::class.java) {
            Converter<RegistrationFunnelType, String> { it.funnelTypeValue }
        } else {
            super.stringConverter(type, annotations, retrofit)
        }
    }

    private val RegistrationFunnelType.funnelTypeValue: String
        get() = value
}
