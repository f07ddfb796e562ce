package com.velvomex.base.resources;

/**
 * Menus of the screens' toolbars.
 */
public abstract class MenuResources {
    public static int optionsMenu = R.menu.options_menu_id;
    public static int settingsMenu = R.menu.settings_menu;
    // profile
    public static int change_password_menu = R.menu.change_password_menu;
    // automations: the custodial date-of-birth screen's toolbar menu
    public static int toolbarMenu = R.menu.options_menu_id;
}
