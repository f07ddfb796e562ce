/*
 * Empty abstract class returned by StrategyProvider.getPlan; it has no members.
 */
package com.velvomex.client.strategy.models;

public abstract class StrategyPlan {
}
