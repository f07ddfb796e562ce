package com.velvomex.features.bankmanage.ui.fragment;

public interface MicrosReissueInjector {
    /**
     * The object from generatedComponent() is cast to this, so it must implement it or injection fails.
     */
    public void injectMicrosReissueFragment(MicrosReissueFragment fragment);
}
