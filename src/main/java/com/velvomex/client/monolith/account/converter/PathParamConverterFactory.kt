/*
 * Gives Retrofit the string form of the account id, user id and account type wrappers used in
 * @Path and other string-converted parameters.
 */
package com.velvomex.client.monolith.account.converter

import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.StashAccountType
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class PathParamConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Matching uses the exact Class, so a subclass does not match. Unmatched types get the
        // base factory's null, and Retrofit then tries later factories before falling back to
        // toString().
        return when (type) {
            StashAccountId::class.java -> Converter<StashAccountId, String> { it.value.toString() }
            UserId::class.java -> Converter<UserId, String> { it.value.toString() }
            StashAccountType::class.java -> Converter<StashAccountType, String> { it.name }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
