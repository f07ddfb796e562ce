/*
 * Lets Retrofit turn UserId and StashAccountId parameters into path, query or header strings by
 * printing their wrapped value.
 */
package com.velvomex.client.monolith.cards.converter

import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class IdStringConverterFactory : Converter.Factory() {

    private fun userIdToString(id: UserId): String {
        return id.value.toString()
    }

    private fun stashAccountIdToString(id: StashAccountId): String {
        return id.value.toString()
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Matching is by exact class, so a UserId wrapping 42 becomes "42". Any other type falls
        // to the base factory, which returns null so Retrofit asks the next registered factory.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { value -> userIdToString(value) }
            StashAccountId::class.java -> Converter<StashAccountId, String> { value -> stashAccountIdToString(value) }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
