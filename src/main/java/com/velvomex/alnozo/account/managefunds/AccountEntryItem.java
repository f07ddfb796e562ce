/*
 * Holds the data for one navigation row on the account screen: title, detail text, an alert flag
 * and a layout resource to go to. The disabled state is passed on to the base item, and every
 * field here is final.
 */
package com.velvomex.alnozo.account.managefunds;

import com.velvomex.util.STIBaseListViewItem;

/**
 * Item that represent navigation item on the account screen
 */
public class AccountEntryItem extends STIBaseListViewItem {

    public final int layoutToGoTo;
    public final String title;
    public final String detailTitle;
    public final boolean isAlert;

    public AccountEntryItem(String title, String detailTitle, int resID) {
        // The short form builds an enabled row without an alert.
        this(title, detailTitle, resID, false, false);
    }

    public AccountEntryItem(String title, String detailTitle, int resID, boolean isAlert, boolean disabled) {
        super(title, false, disabled);
        this.title = title;
        this.detailTitle = detailTitle;
        this.isAlert = isAlert;
        this.layoutToGoTo = resID;
    }
}
