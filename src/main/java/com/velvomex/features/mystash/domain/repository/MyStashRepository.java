package com.velvomex.features.mystash.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Domain contract for MyStash data operations.
 */
public interface MyStashRepository {

    /**
     * Suspending fetch of the MyStash data; the result is delivered through the continuation.
     */
    Object fetch(Continuation continuation);
}
