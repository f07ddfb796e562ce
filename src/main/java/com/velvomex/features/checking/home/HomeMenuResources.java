package com.velvomex.features.checking.home;

/**
 * The bank home's menus: the AI chat menu (its chat item, the item's Lottie icon and settings).
 */
public abstract class HomeMenuResources {
    public static int aiChatMenu = R.menu.checking_home_chat_menu;
}
