package com.velvomex.base.util

import retrofit2.HttpException

/**
 * Pretty prints the contents of [this].
 */
fun HttpException.describe(): String {
    val code = code()
    val errorMessage = message()
    // With no response, the raw response and error body are both printed as null.
    val responseRaw = response()?.raw()
    // Reading the error body consumes it, so it cannot be read again afterwards.
    val responseErrorBody = response()?.errorBody()?.string()

    return """Failed to parse HttpException.
                  |Code: $code
                  |Message:  $errorMessage"
                  |Response: $responseRaw"
                  |Error body: $responseErrorBody """.trimMargin()
}

/**
 * Chooses what to return based on [condition]
 * @return [second] if true, else [first]
 */
fun <T> select(
    condition: Boolean,
    first: T,
    second: T
) = if (condition) second else first

/**
 * Converts [Float] to [Double] through its decimal string form, keeping the printed precision
 */
fun Float.toDouble() = toString().toDouble()

/**
 * [describe] for callers that name it through [HttpExceptionUtils].
 */
object HttpExceptionUtils {
    fun describe(exception: HttpException): String = exception.describe()
}
