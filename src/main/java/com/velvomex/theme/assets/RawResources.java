package com.velvomex.theme.assets;

/**
 * Raw (Lottie) resources the screens read by name.
 */
public abstract class RawResources {
    public static int aiChatAnimation = R.raw.ai_chat_entry_animation;
}
