package com.velvomex.features.invest.signup.smart.domain.repository;

import com.velvomex.features.invest.signup.smart.domain.models.SecurityId;

import kotlin.coroutines.Continuation;

/**
 * Repository boundary for the Smart Invest signup flow.
 *
 * <p>All methods are suspending and take the coroutine continuation as their last argument.
 */
public interface SmartSignupRepository {

    /**
     * Fetches the signup configuration. As with every suspending method seen from Java, the Object
     * returned is either the result or the coroutine suspension marker.
     */
    Object fetchConfig(Continuation continuation);

    /**
     * Submit the smart signup.
     *
     * @param securityId Robo security identifier.
     * @param initialAmount Initial amount.
     * @param continuation coroutine continuation.
     */
    Object submitSignup(
            SecurityId securityId,
            Integer initialAmount,
            Continuation continuation);

    /**
     * Fetches eligibility.
     *
     * @param continuation coroutine continuation.
     */
    Object fetchEligibility(Continuation continuation);
}
