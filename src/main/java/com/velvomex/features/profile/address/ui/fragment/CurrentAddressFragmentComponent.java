/*
 * Declares the single method that fills a CurrentAddressFragment's dependencies.
 */
package com.velvomex.features.profile.address.ui.fragment;

public interface CurrentAddressFragmentComponent {

    void inject(CurrentAddressFragment fragment);
}
