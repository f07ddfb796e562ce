package com.velvomex.features.invest.tax;

/**
 * Layout resources of the tax feature.
 */
public abstract class TaxLayoutIds {
    /**
     * Non-final static, so a reassignment is seen by every later reader.
     */
    public static int layoutId = 2131558960;
}
