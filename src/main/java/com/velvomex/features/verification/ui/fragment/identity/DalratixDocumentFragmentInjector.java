package com.velvomex.features.verification.ui.fragment.identity;

/**
 * Hilt_DalratixDocumentFragment casts its generated component to this type before injecting.
 */
public interface DalratixDocumentFragmentInjector {
    void injectDalratixDocumentFragment(DalratixDocumentFragment dalratixDocumentFragment);
}
