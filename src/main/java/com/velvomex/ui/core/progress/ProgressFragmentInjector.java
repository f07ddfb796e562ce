/*
 * Hilt_ProgressFragment casts its generated component to this type to inject itself.
 */
package com.velvomex.ui.core.progress;

public interface ProgressFragmentInjector {
    void injectProgressFragment(ProgressFragment fragment);
}
