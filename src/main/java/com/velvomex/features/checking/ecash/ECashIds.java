package com.velvomex.features.checking.ecash;

/**
 * Contains values for view ids used within the eCash module.
 */
public abstract class ECashIds {

    /**
     * Unlike the other holders, these read R.id, so they follow resource changes.
     */
    public static int barcodeImageId = R.id.barcode_image;
    public static int logoImageId    = R.id.logo_image;

}
