/*
 * Injection contract that Hilt_ActivityResultFragment.injectOnce calls, through its component, for
 * the fragment.
 */
package com.velvomex.utils.permission;

public interface ActivityResultInjector {

    void injectFragment(ActivityResultFragment instance);
}
