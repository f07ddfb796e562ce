/*
 * Gives each binding's inflate method its layout resource id; because the fields are not final,
 * each value is read at the call, so an assignment here changes what later inflate calls build.
 */
package com.velvomex.features.onboarding.signup.main;

/** Layout resource ids used by the signup bindings. */
public abstract class LayoutIds {
    public static int layoutMainId = 2131559090;
    public static int layoutFooterId = 2131559085;
    public static int layoutEmptyId = 2131559099;
    public static int layoutPlaceholderId = 2131559105;
    public static int layoutTitleId = 2131559096;
    public static int layoutDetailId = 2131559097;
    public static int layoutListId = 2131559098;
    public static int layoutPagerId = 2131559100;
    public static int layoutOptionsId = 2131559102;
}
