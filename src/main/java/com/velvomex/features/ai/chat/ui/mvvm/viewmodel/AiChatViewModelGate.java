package com.velvomex.features.ai.chat.ui.mvvm.viewmodel;

/**
 * Feature gate for the AI Chat MVVM view model.
 * Always enabled.
 **/
public abstract class AiChatViewModelGate {

    public AiChatViewModelGate() {
    }

    /**
     * Always returns true, so callers always take the enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
