package com.velvomex.features.checking.home.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Seen from Java, a Kotlin suspend function: the Continuation receives the result, and the
 * returned Object carries either the value or a suspension marker.
 */
public interface HomeRepository {
	Object loadHome(Continuation completion);
}
