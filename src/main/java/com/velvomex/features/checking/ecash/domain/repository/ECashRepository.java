package com.velvomex.features.checking.ecash.domain.repository;

import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId2;
import com.velvomex.internal.models.CheckingAccountId;

import kotlin.coroutines.Continuation;

public interface ECashRepository {

    /**
     * Kotlin suspend shape: returns the result or a suspension marker, resumed through the
     * continuation.
     */
    Object fetchEnrollment(
            CheckingAccountId accountId,
            Continuation continuation
    );

    Object submitEnrollment(
            CheckingAccountId accountId,
            ECashRetailerId2 retailerId,
            Continuation continuation
    );

}
