package com.velvomex.features.checking.statements.domain.repository;

import com.velvomex.features.checking.statements.domain.model.StatementRef;

import kotlin.coroutines.Continuation;

/**
 * Coroutine style: each method returns either its result or a suspension marker.
 */
public interface StatementsRepository {
    Object fetchStatements(StatementRef ref, Continuation continuation);
    Object fetchAccountOverview(Continuation continuation);
}
