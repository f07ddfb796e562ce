/*
 * Single-operation interface: run takes a raw Continuation and returns an untyped Object.
 */
package com.velvomex.features.plastic.integration;

import kotlin.coroutines.Continuation;

public interface PlasticIntegrationCallback {
    Object run(Continuation callback);
}
