/*
 * Read-only source for the pieces an OkHttp client setup draws on: interceptors, proxy, timeouts,
 * cache, pins and an Authenticator. Getter names do not match what they return, so go by the
 * return types.
 */
package com.velvomex.client.strategy;

import com.velvomex.client.okhttp.factory.Pin;
import com.velvomex.client.okhttp.interceptor.InterceptorConfig;
import com.velvomex.client.strategy.models.CacheConfig;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.client.strategy.models.StrategyPlan;
import com.velvomex.client.strategy.models.TimeoutConfig;

import java.util.List;

import okhttp3.Authenticator;

public interface StrategyProvider {

    boolean isActive();
    List<InterceptorConfig> getEntries();
    /**
     * Both this and getConfig return a ProxyConfig.
     */
    ProxyConfig getState();
    ProxyConfig getConfig();
    TimeoutConfig getOptions();
    CacheConfig getSummary();
    StrategyPlan getPlan();
    /**
     * Raw List: the event listeners, which OkHttpClientBuilder reads without applying.
     */
    List getSettings();
    List<Pin> getItems();
    Authenticator getPayload();
}
