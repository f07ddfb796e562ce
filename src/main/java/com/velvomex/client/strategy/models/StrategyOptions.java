/*
 * Empty abstract class; it adds only a type, with no state or behavior.
 */
package com.velvomex.client.strategy.models;

public abstract class StrategyOptions {
}
