package com.velvomex.oauth;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a trailing Continuation and returns Object, the Java shape of a Kotlin suspend
 * function.
 */
public interface OAuthApi {

    Object fetchSession(Continuation continuation);

    Object refreshSession(Continuation continuation);

    Object registerClient(String first, String second, String third, String fourth, String fifth, Continuation continuation);

    Object exchangeCode(String code, Continuation continuation);

    Object validateState(String first, String second, Continuation continuation);

    Object logout(Continuation continuation);
}
