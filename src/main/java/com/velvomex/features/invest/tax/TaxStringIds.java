/*
 * Holds five public static int string resource ids for the tax feature; being non-final, any code
 * can reassign them at runtime.
 */
package com.velvomex.features.invest.tax;

/**
 * String resources of the tax feature.
 */
public abstract class TaxStringIds {

    public static int taxHeaderStringId = 2132023488;

    public static int taxBodyStringId = 2132023489;

    public static int taxFooterStringId = 2132023490;

    public static int taxNoteStringId = 2132023491;

    public static int taxActionStringId = 2132023492;

}
