package com.velvomex.features.invest.tips.ui.activity;

// Injection entry point for TipsActivity.
public interface TipsActivityComponent {
    /**
     * Called once per activity, through Hilt_TipsActivity.inject().
     */
    void injectTipsActivity(TipsActivity tipsActivity);
}
