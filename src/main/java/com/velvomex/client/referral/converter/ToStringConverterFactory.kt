/*
 * Lets Retrofit turn UserId, StashAccountId and PromotionCode parameters into strings for
 * string-based request parts such as path, query or header values.
 */
package com.velvomex.client.referral.converter

import com.velvomex.client.referral.model.PromotionCode
import com.velvomex.client.referral.model.StashAccountId
import com.velvomex.client.referral.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class ToStringConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Matching compares the exact Type. Unmatched types get the base factory's null, which
        // leaves Retrofit to use its other converters or its default.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { value -> userIdToString(id = value) }
            StashAccountId::class.java -> Converter<StashAccountId, String> { value ->
                stashAccountIdToString(
                    id = value
                )
            }
            PromotionCode::class.java -> Converter<PromotionCode, String> { value ->
                promotionCodeToString(
                    promotionCode = value
                )
            }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    /**
     * Each helper returns the wrapped value as plain text, with no extra formatting.
     */
    private fun userIdToString(id: UserId) = id.value.toString()
    private fun stashAccountIdToString(id: StashAccountId) = id.uuid.toString()
    private fun promotionCodeToString(promotionCode: PromotionCode) = promotionCode.value
}
