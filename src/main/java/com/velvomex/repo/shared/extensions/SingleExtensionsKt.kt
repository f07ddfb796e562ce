package com.velvomex.repo.shared.extensions

import arrow.core.Either
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single

/**
 * Zip used to combine two response streams.
 *
 * asks for 2 streams of responses and returns a stream with the combination of both
 *
 *
 * @param s1 first stream
 * @param s2 second stream
 * @param combine combines the values of both successful responses
 *
 * @return a stream with the combined response
 */
fun <A, B, R> zipResponses(
    s1: Single<Either<List<ErrorDetail>, A>>,
    s2: Single<Either<List<ErrorDetail>, B>>,
    combine: (A, B) -> R,
): Single<Either<List<ErrorDetail>, R>> {
    val combineFunction = { response1: Either<List<ErrorDetail>, A>, response2: Either<List<ErrorDetail>, B> -> combineResponses(combine, response1, response2) }
    return Single.zip(s1, s2, combineFunction)
}

/**
 * Combine rules, used by zipResponses
 *
 * if one of the responses has an error, propagate the error without complexity
 */
@Suppress("UNCHECKED_CAST")
private fun <A, B, R> combineResponses(combine: (A, B) -> R, response1: Either<List<ErrorDetail>, A>, response2: Either<List<ErrorDetail>, B>): Either<List<ErrorDetail>, R> {

    // response1 is checked first, so when both responses match, only response1's errors reach the
    // result and combine is never called.
    return if (response1.isLeft()) {
        // The !! throws NullPointerException if this value is null, instead of returning an error
        // result.
        ErrorResults.fromErrors(response1.swap().getOrNull()!!)
    } else if (response2.isLeft()) {
        ErrorResults.fromErrors(response2.swap().getOrNull()!!)
    } else {
        ErrorResults.fromValue(combine.invoke(response1.getOrNull() as A, response2.getOrNull() as B))
    }

}
