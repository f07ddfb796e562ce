package com.velvomex.features.invest.signup.smart.ui.fragment;

/**
 * Fills CreateRoboAccountBreakdownFragment's injected fields. Its Hilt base class calls this at
 * most once per instance.
 */
public interface CreateRoboAccountBreakdownFragmentComponent {

    void injectBreakdownFragment(CreateRoboAccountBreakdownFragment fragment);

}
