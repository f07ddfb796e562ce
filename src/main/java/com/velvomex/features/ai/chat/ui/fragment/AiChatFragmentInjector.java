package com.velvomex.features.ai.chat.ui.fragment;

public interface AiChatFragmentInjector {
  /**
   * The component returned by generatedComponent() is cast to this type, so the component must implement it.
   */
  void inject(AiChatFragment fragment);
}
