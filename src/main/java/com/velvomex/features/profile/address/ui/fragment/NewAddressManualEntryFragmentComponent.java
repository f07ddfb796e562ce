package com.velvomex.features.profile.address.ui.fragment;

/**
 * Declares the single method that fills a NewAddressManualEntryFragment's dependencies.
 */
public interface NewAddressManualEntryFragmentComponent {

    void inject(NewAddressManualEntryFragment fragment);
}
