/*
 * Helpers that treat a Left holding a list equal to ResponseCacheFlow.emptyList() as an
 * empty-cache marker, so flow collectors can skip their action for it.
 */
package com.velvomex.datapolicy.cache

import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal fun Either<*, *>.isEmptyCache():Boolean {
    val isEmptyCachedList = this.hasEmptyCachedList()
    return isEmptyCachedList
}

private fun Either<*, *>.hasEmptyCachedList():Boolean {
    // A Left value must be a List or the cast throws; a Right always yields false.
    val emptyOrError: Boolean = this.fold(
            { isEither ->
                (isEither as List<*>) == (ResponseCacheFlow.emptyList())
            }, //Left
            {
                false
            }      //Right
    )
    return emptyOrError
}

internal fun Flow<Either<*, *>>.onEachFromCache(action: suspend (value: Either<*, *>) -> Unit): Flow<Either<*, *>> {
    val onEach = onEach {
        // The marker item is still emitted downstream; only the action is skipped for it.
        if (it.isEmptyCache()) return@onEach
        action(it)
    }
    return onEach
}
