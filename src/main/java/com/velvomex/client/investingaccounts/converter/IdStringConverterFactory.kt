/*
 * Lets Retrofit put AccountId and UserId values into request strings by writing the wrapped UUID's
 * toString form, and stringConverter picks the converter by exact parameter type.
 */
package com.velvomex.client.investingaccounts.converter

import com.velvomex.client.investingaccounts.model.AccountId
import com.velvomex.client.investingaccounts.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A [Converter.Factory] that converts id objects to Strings.
 */
internal class IdStringConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit,
    ): Converter<*, String?>? = when (type) {
        // Any other type goes to the base factory, which returns null, so Retrofit tries later
        // factories or falls back to its toString default.
        AccountId::class.java -> Converter { id: AccountId -> accountIdToString(id) }
        UserId::class.java -> Converter { id: UserId -> userIdToString(id) }
        else -> super.stringConverter(type, annotations, retrofit)
    }

    private fun accountIdToString(id: AccountId): String = id.uuid.toString()

    private fun userIdToString(id: UserId): String = id.uuid.toString()

}
