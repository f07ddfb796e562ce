/*
 * Has a single static provide() method that returns true on every call and has no parameters.
 */
package com.velvomex.flows.oauth.ui.mvvm.viewmodel;

public abstract class OauthViewModelDefaults {
    public static boolean provide() {
        return true;
    }
}
