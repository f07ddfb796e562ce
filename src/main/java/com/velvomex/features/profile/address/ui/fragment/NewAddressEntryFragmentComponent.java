package com.velvomex.features.profile.address.ui.fragment;

/**
 * Declares the single method that fills a NewAddressEntryFragment's dependencies.
 */
public interface NewAddressEntryFragmentComponent {

    void inject(NewAddressEntryFragment fragment);
}
