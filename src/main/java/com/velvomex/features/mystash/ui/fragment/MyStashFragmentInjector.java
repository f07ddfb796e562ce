/*
 * Contract a generated component implements to inject MyStashFragment's dependencies.
 */
package com.velvomex.features.mystash.ui.fragment;

public interface MyStashFragmentInjector {
    void injectFragment(MyStashFragment fragment);
}
