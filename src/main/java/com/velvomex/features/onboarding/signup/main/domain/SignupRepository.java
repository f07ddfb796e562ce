package com.velvomex.features.onboarding.signup.main.domain;

import com.velvomex.features.checking.integration.model.Address;
import com.velvomex.internal.models.StashAccountType;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Signup data operations, declared in the form Kotlin suspend functions take when called from
 * Java.
 */
public interface SignupRepository {
    /**
     * The caller's continuation goes last. The returned Object is either the result or Kotlin's
     * suspension marker.
     */
    Object submitAccounts(List list, Continuation continuation);

    /**
     * Same calling form as submitAccounts. The account type is passed along with the address.
     */
    Object saveAddress(Address address, StashAccountType stashAccountType, Continuation continuation);
}
