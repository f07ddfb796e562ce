/*
 * Builds an IntPair of the chevron image id and the default label string id. The context field is
 * package-private and is filled in by SelectionOptionsMembersInjector.
 */
package com.velvomex.designcomponents.cellslegacy.factory;

import android.content.Context;

import com.velvomex.designcomponents.cellslegacy.LegacyImageIds;
import com.velvomex.designcomponents.cellslegacy.LegacyStringIds;
import com.velvomex.designcomponents.cellslegacy.utils.IntPair;

public class SelectionOptionsFactory {

    Context context;

    public IntPair createOptions() {
        return new IntPair(LegacyImageIds.chevronIcon, LegacyStringIds.defaultLabel);
    }
}
