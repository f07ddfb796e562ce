/*
 * Single-method callback contract whose test() yields a boolean result.
 */
package com.velvomex.features.moneymovementv2.ui.utils;

public interface ConditionCheck {

    public boolean test();
}
