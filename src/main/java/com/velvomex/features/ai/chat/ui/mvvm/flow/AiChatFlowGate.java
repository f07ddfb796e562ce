package com.velvomex.features.ai.chat.ui.mvvm.flow;

/**
 * Feature gate for the MVVM flow in the AI Chat feature.
 * Always enabled.
 **/
public abstract class AiChatFlowGate {

  /**
   * Always returns true, so the MVVM flow is never gated off.
   */
  public static boolean isEnabled() {
    return true;
  }
}
