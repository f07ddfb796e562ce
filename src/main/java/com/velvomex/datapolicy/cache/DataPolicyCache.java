package com.velvomex.datapolicy.cache;

import com.velvomex.datamanager.Refreshable;

import kotlin.coroutines.Continuation;
import kotlin.text.Regex;

public interface DataPolicyCache extends Refreshable {

    /**
     * Get stored data under key
     * @param key Key where data is stored
     */
    Object getCachedData(String key, Continuation continuation);

    /**
     * Persist data using key
     * @param key Key to store data
     * @param data Data to be cached (persisted)
     * @param cacheTimeToLive Time to live of the cached data
     */
    Object putCachedData(String key, Object data, Long cacheTimeToLive, Continuation continuation);

    /**
     * Evict all regex matched cached data
     * @param regex Regex of the keys to be evicted
     */
    Object evictAll(Regex regex, Continuation continuation);

    Object removeCachedData(String key, Continuation continuation);


    Object isCached(String key, Continuation continuation);

    public static abstract class DataPolicyCacheDefaults {
        /**
         * Fills in defaults for evictAll. Bit 1 of mask means regex was omitted. A non-null
         * handler is always rejected.
         */
        public static Object evictAllWithDefaults(DataPolicyCache dataPolicyCache, Regex regex, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: evictAll");
            }

            if ((mask & 1) != 0) {
                // This default matches every key, so leaving out regex evicts the whole cache.
                regex = new Regex(".*");
            }

            return dataPolicyCache.evictAll(regex, completion);
        }

        /**
         * Only cacheTimeToLive can take a default here. Key and data are always passed through as
         * given.
         */
        public static Object putCachedDataWithDefaults(DataPolicyCache dataPolicyCache, String key, Object data, Long cacheTimeToLive, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putCachedData");
            }

            // Bit 4 marks cacheTimeToLive as omitted, and it then becomes null.
            if ((mask & 4) != 0) {
                cacheTimeToLive = null;
            }

            return dataPolicyCache.putCachedData(key, data, cacheTimeToLive, completion);
        }
    }
}
