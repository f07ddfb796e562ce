/*
 * Copies five toolbar view ids from the generated R.id class into public static fields once, when
 * this class is first initialized.
 */
package com.velvomex.toolbar;

public abstract class ToolbarIds {
    public static int toolbarMenuId;
    public static int toolbarTitleId;
    public static int toolbarLogoId;
    public static int toolbarActionId;
    public static int toolbarSubtitleId;

    static {
        toolbarMenuId = R.id.toolbar_menu;
        toolbarTitleId = R.id.toolbar_title;
        toolbarLogoId = R.id.toolbar_logo;
        toolbarActionId = R.id.toolbar_action;
        toolbarSubtitleId = R.id.toolbar_subtitle;
    }
}
