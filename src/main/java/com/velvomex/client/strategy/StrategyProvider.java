package com.velvomex.client.strategy;

import com.velvomex.client.strategy.models.CacheConfig;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.client.strategy.models.StrategyOptions;
import com.velvomex.client.strategy.models.StrategyPlan;
import com.velvomex.client.strategy.models.TimeoutConfig;

import java.util.List;

public interface StrategyProvider {

    boolean isActive();
    /**
     * Raw List returns carry no element type. Callers must cast elements and get no compile-time
     * check.
     */
    List getEntries();
    CacheConfig getState();
    ProxyConfig getConfig();
    TimeoutConfig getOptions();
    StrategyOptions getSummary();
    StrategyPlan getPlan();
    /**
     * Typed only as Object, so callers must check and cast the result themselves.
     */
    Object getItems();
    List getPayload();
}
