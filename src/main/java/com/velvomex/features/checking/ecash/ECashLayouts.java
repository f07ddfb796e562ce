package com.velvomex.features.checking.ecash;

/**
 * Contains values for layout ids used within the eCash module.
 */
public abstract class ECashLayouts {

    /**
     * Hard-coded id; public and non-final, so any caller can reassign it.
     */
    public static int barcodeLayout = 2131558689;

}
