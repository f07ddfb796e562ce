/*
 * A list entry built from an empty string and the flags true and false, for separator rows.
 */
package com.velvomex.alnozo.account.managefunds;

import com.velvomex.util.STIBaseListViewItem;

public class SeparatorItem extends STIBaseListViewItem
{

    public SeparatorItem()
    {
        super("", true, false);
    }
}
