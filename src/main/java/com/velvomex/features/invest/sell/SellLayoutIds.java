/*
 * Two public static, non-final layout ids; SellContentBinding.inflate inflates flowLayoutId.
 */
package com.velvomex.features.invest.sell;

public abstract class SellLayoutIds {
    public static int contentLayoutId = 0x7f0d0222;

    public static int flowLayoutId = 0x7f0d0223;
}
