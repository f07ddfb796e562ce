package com.velvomex.features.mystash.domain.repository

import arrow.core.Either
import com.velvomex.features.mystash.domain.model.MyStashData
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Domain contract for MyStash data operations (MyStashRepository.java is its compiled form).
 */
internal interface MyStashRepository {

    /** Suspending fetch of the MyStash data. */
    suspend fun fetch(): Either<List<ErrorDetail>, MyStashData>
}
