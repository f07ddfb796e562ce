/*
 * Component type that HiltAddOnActivity casts its component to before injecting AddOnActivity's
 * fields.
 */
package com.velvomex.productaddon.ui.activity;

public interface AddOnActivityComponent {
    void injectAddOnActivity(AddOnActivity addOnActivity);
}
