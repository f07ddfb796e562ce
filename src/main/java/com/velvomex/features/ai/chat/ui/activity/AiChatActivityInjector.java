package com.velvomex.features.ai.chat.ui.activity;

/**
 * The component returned by rb() is cast to this type, so the component must implement it.
 */
public interface AiChatActivityInjector {
  void inject(AiChatActivity activity);
}
