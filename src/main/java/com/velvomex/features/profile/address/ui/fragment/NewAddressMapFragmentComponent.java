package com.velvomex.features.profile.address.ui.fragment;

/**
 * Declares the single method that fills a NewAddressMapFragment's dependencies.
 */
public interface NewAddressMapFragmentComponent {

    void inject(NewAddressMapFragment fragment);
}
