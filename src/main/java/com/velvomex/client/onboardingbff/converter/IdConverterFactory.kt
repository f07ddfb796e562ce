/*
 * Retrofit converter factory that turns UserId and AccountId into their UUID strings wherever
 * Retrofit needs a string value, such as path or query parameters.
 */
package com.velvomex.client.onboardingbff.converter

import com.velvomex.client.onboardingbff.model.AccountId
import com.velvomex.client.onboardingbff.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class IdConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Only an exact class match applies; any other type goes to the base factory, which
        // returns null so Retrofit tries the next factory.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { id -> id.uuid.toString() }
            AccountId::class.java -> Converter<AccountId, String> { id -> id.id.toString() }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
