package com.velvomex.features.ai.chat;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;
import com.velvomex.ui.core.flow.FlowProvider;

/**
 * Entry point used by other modules to launch the AI chat UI.
 */
public abstract class AiChatLauncher implements FlowProvider, BottomNavigationNavigator {
    /**
     * Starts the chat experience over the provided host.
     */
    public abstract void show(FragmentActivity activity, String conversationId);
}
