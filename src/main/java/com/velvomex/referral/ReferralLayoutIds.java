/*
 * Layout resource IDs in non-final static fields; the inflate methods of the detail, list and
 * web-view bindings read detailLayout, listLayout and webViewLayout.
 */
package com.velvomex.referral;

/**
 * Layout IDs used by the Referral feature module.
 */
public abstract class ReferralLayoutIds {

    public static int inputLayout = 2131559229;
    public static int animationLayout = 2131559231;
    public static int progressLayout = 2131559235;
    public static int textLayout = 2131559237;
    public static int listLayout = 2131559238;
    public static int webViewLayout = 2131559239;
    public static int detailLayout = 2131559240;
    public static int cardLayout = 2131559241;
}
