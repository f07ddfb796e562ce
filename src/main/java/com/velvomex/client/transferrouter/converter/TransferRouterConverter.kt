/*
 * Retrofit converter factory that turns four model types into strings for request parameters.
 * stringConverter picks a converter by exact class match and otherwise returns whatever Retrofit's
 * default factory gives. The two prefill types go through Moshi JSON with every double quote
 * removed, while the two id types use their value's toString.
 */
package com.velvomex.client.transferrouter.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.transferrouter.model.AccountId
import com.velvomex.client.transferrouter.model.PrefillAddMoneyType
import com.velvomex.client.transferrouter.model.PrefillTransferType
import com.velvomex.client.transferrouter.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class TransferRouterConverter : Converter.Factory() {
    /**
     * Both adapters are built lazily, so Moshi is set up only the first time a value of that type
     * is converted. Each adapter builds its own Moshi instance.
     */
    private val prefillTransferTypeAdapter by lazy { buildAdapter<PrefillTransferType>() }
    private val prefillAddMoneyTypeAdapter by lazy { buildAdapter<PrefillAddMoneyType>() }

    private inline fun <reified T : Any> buildAdapter(): JsonAdapter<T> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(T::class.java)
    }

    private fun converter(type: Type): Converter<*, String>? = when (type) {
        UserId::class.java -> Converter<UserId, String>(::userIdToString)
        AccountId::class.java -> Converter<AccountId, String>(::accountIdToString)
        PrefillTransferType::class.java -> Converter<PrefillTransferType, String>(::transferTypeToJson)
        PrefillAddMoneyType::class.java -> Converter<PrefillAddMoneyType, String>(::addMoneyTypeToJson)
        else -> null
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return converter(type) ?: super.stringConverter(type, annotations, retrofit)
    }

    private fun userIdToString(id: UserId) = id.value.toString()
    private fun accountIdToString(id: AccountId) = id.value.toString()
    private fun transferTypeToJson(prefillType: PrefillTransferType) =
        prefillTransferTypeAdapter.toJsonString(prefillType)

    private fun addMoneyTypeToJson(prefillType: PrefillAddMoneyType) =
        prefillAddMoneyTypeAdapter.toJsonString(prefillType)

    /**
     * Strips every double quote from the JSON text, so the JSON string "abc" becomes abc.
     */
    private fun <T> JsonAdapter<T>.toJsonString(value: T) =
        this.toJson(value).replace("\"", "")
}
