package com.velvomex.client.checking.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.checking.factory.CheckingMoshiFactory
import com.velvomex.client.checking.model.CheckingErrors
import java.io.IOException

internal class CheckingErrorDeserializer(
    private val moshi: Moshi = CheckingMoshiFactory().buildMoshi()
) {

    /**
     * The adapter is lenient so loosely formed error bodies still parse, and it is built only on
     * first use.
     */
    private val errorsAdapter: JsonAdapter<CheckingErrors> by lazy {
        moshi.adapter(CheckingErrors::class.java).lenient()
    }

    /**
     * Only JsonDataException and IOException, such as from an empty string, become Left. A
     * literal null also gives Left. Other exceptions propagate.
     */
    fun parseError(json: String): Either<Throwable, CheckingErrors> = try {
        val parsed = errorsAdapter.fromJson(json)

        parsed?.let {
            Either.Right(it)
        } ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
    } catch (e: JsonDataException) {
        Either.Left(e)
    } catch (e: IOException) {
        Either.Left(e)
    }
}
