package com.velvomex.features.invest.discover;

/**
 * Container object for resources.
 * **/
public abstract class DiscoverRawIds {

    /**
     * Two consecutive ids.
     */
    public static int rawId01 = 2131689482;
    public static int rawId02 = 2131689483;
    // discover's toolbar menus: the default one (bookmarks) and the AI chat variant, which carries the animated chat entry
    public static int defaultVariant = R.menu.discover_menu;
    public static int aiChatVariant = R.menu.discover_menu_ai_chat;
    public static int discoverMenu = R.menu.discover_menu_ai_chat;

}
