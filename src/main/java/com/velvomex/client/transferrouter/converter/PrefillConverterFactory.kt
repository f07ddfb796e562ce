/*
 * Retrofit converter factory that turns UserId, AccountId and the two prefill types into strings
 * for request parameters. The prefill types go through Moshi adapters built lazily on first use,
 * and any other type is left to the base factory.
 */
package com.velvomex.client.transferrouter.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.transferrouter.model.AccountId
import com.velvomex.client.transferrouter.model.PrefillAddMoneyType
import com.velvomex.client.transferrouter.model.PrefillTransferType
import com.velvomex.client.transferrouter.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class PrefillConverterFactory : Converter.Factory() {
    private val transferAdapter: JsonAdapter<PrefillTransferType> by lazy {
        buildAdapter(PrefillTransferType::class.java)
    }

    private val addMoneyAdapter: JsonAdapter<PrefillAddMoneyType> by lazy {
        buildAdapter(PrefillAddMoneyType::class.java)
    }

    /**
     * Each call builds its own Moshi with only the Kotlin reflection factory, so the custom
     * adapters registered in MoshiFactory are not applied here.
     */
    private fun <T> buildAdapter(type: Class<T>): JsonAdapter<T> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(type)
    }

    // Serializes the value and strips the JSON quotes
    private fun toJsonString(adapter: JsonAdapter<*>, any: Any): String =
        (adapter as JsonAdapter<Any>).toJson(any).replace("\"", "")

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        when {
            // UserId is sent as its value's toString and AccountId as its UUID text, the same form
            // AccountIdAdapter writes.
            type == UserId::class.java -> Converter<UserId, String> {
                it.value.toString()
            }
            type == AccountId::class.java -> Converter<AccountId, String> {
                it.uuid.toString()
            }
            // A value whose JSON is the string "bank" is sent as bank, and any quotes inside the
            // text are removed as well.
            type == PrefillTransferType::class.java -> Converter<PrefillTransferType, String> {
                toJsonString(transferAdapter, it)
            }
            type == PrefillAddMoneyType::class.java -> Converter<PrefillAddMoneyType, String> {
                toJsonString(addMoneyAdapter, it)
            }

            else -> super.stringConverter(type, annotations, retrofit)
        }
}
