package com.velvomex.features.ai.chat.ui.activity;

/**
 * The component returned by generatedComponent() is cast to this type, so the component must implement it.
 */
public interface AiChatActivityInjector {
  void inject(AiChatActivity activity);
}
