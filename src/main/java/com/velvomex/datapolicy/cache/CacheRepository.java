package com.velvomex.datapolicy.cache;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 *  Cache Repository: data cache and delivery management
 */
public interface CacheRepository {

    Flow observeCachedDataFiltered(CoroutineScope scope, String key, long refreshIntervalMillis, List filterValues, Function1 filterBy, Function1 sideEffect);

    Object deleteCachedData(String key, Continuation continuation);

    /**
     * Defaults for includeExpired and timeout live in CacheRepositoryDefaults: false and one
     * minute.
     */
    Object getCachedData(String key, boolean empty, long timeout, Function1 update, Continuation continuation);

    Flow observeCachedData(CoroutineScope scope, String key, long refreshIntervalMillis, Function1 update);

    public static abstract class CacheRepositoryDefaults {
        /**
         * Bit 2 defaults includeExpired and bit 4 defaults refreshLimitMillis. The key and
         * transform are never defaulted.
         */
        public static Object getCachedDataWithDefaults(CacheRepository cacheRepository, String keyParameter, boolean includeExpired, long refreshLimitMillis, Function1 transform, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            }

            if ((mask & 2) != 0) {
                includeExpired = false;
            }

            if ((mask & 4) != 0) {
                // 60000 ms is one minute between refreshes.
                refreshLimitMillis = 60000L;
            }

            return cacheRepository.getCachedData(keyParameter, includeExpired, refreshLimitMillis, transform, completion);
        }

        /**
         * Only refreshLimitMillis has a default here. Filter values and both callbacks always pass
         * through unchanged.
         */
        public static Flow observeCachedDataFilteredWithDefaults(CacheRepository cacheRepository, CoroutineScope coroutineScope, String keyParameter, long refreshLimitMillis, List filterValues, Function1 filter, Function1 updateCache, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            }

            if ((mask & 4) != 0) {
                refreshLimitMillis = 60000L;
            }

            return cacheRepository.observeCachedDataFiltered(coroutineScope, keyParameter, refreshLimitMillis, filterValues, filter, updateCache);
        }

        /**
         * Same rule as the other helpers: bit 4 of mask sets the one-minute refresh limit.
         */
        public static Flow observeCachedDataWithDefaults(CacheRepository cacheRepository, CoroutineScope coroutineScope, String keyParameter, long refreshLimitMillis, Function1 update, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            }

            if ((mask & 4) != 0) {
                refreshLimitMillis = 60000L;
            }

            return cacheRepository.observeCachedData(coroutineScope, keyParameter, refreshLimitMillis, update);
        }
    }
}
