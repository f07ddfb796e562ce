package com.velvomex.flows.accountsignup;

/**
 * Both step bindings look up buttonId and recyclerViewId. Each layout they inflate must contain
 * both, or bind throws.
 */
public abstract class AccountSignupIds {
    public static int buttonId = 2131361858;
    public static int headerId = 2131362122;
    public static int recyclerViewId = 2131363520;

    // smartsignup: the list the e-signature screen looks up
    public static int recyclerView = com.velvomex.app.R.id.account_signup_ids_recycler_view;
}
