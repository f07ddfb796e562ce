package com.velvomex.theme.sds.base.bridge;

/**
 * The theme the SDS base bridge styles its views with. The field is not final, as in the other id
 * tables.
 */
public abstract class SdsThemeAttrs {

    public static int theme = com.velvomex.app.R.style.Theme_Velvomex_TextColors;
}
