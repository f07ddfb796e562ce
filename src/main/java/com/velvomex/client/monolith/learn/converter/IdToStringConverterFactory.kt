/*
 * Lets Retrofit send LearnPostId and UserId parameters as strings by writing the id each one
 * wraps, so LearnPostId(42) goes out as "42".
 */
package com.velvomex.client.monolith.learn.converter

import com.velvomex.client.monolith.learn.model.LearnPostId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class IdToStringConverterFactory : Converter.Factory() {

    private fun learnPostIdToString(id: LearnPostId): String {
        return id.id.toString()
    }

    private fun userIdToString(id: UserId): String {
        return id.id.toString()
    }

    /**
     * Matching is by exact Class, so any other type, including a subtype, goes to the base
     * factory, which returns null.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ) = when (type) {
        LearnPostId::class.java -> Converter<LearnPostId, String> { learnPostIdToString(it) }
        UserId::class.java -> Converter<UserId, String> { userIdToString(it) }
        else -> super.stringConverter(type, annotations, retrofit)
    }
}
