/*
 * Turns the error body of a Retrofit HttpException into StashErrors. A missing response or body,
 * malformed JSON, or a null parse result all return the original exception as Left.
 */
package com.velvomex.api.common.util

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.api.common.model.StashErrors
import retrofit2.HttpException

class StashHttpErrorParser(private val moshi: Moshi) {

    fun parseHttpError(exception: HttpException): Either<HttpException, StashErrors> {
        val adapter = moshi.adapter(StashErrors::class.java)
        return try {
            Either.Right(adapter.fromJson(exception.response()!!.errorBody()!!.string())!!)
        } catch (e: Throwable) {
            Either.Left(exception)
        }
    }
}
