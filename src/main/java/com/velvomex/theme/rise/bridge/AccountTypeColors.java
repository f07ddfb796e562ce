package com.velvomex.theme.rise.bridge;

import com.velvomex.app.R;

/**
 * Colours that tell the app's own accounts from outside ones in account rows and their icons.
 */
public abstract class AccountTypeColors {
    public static int color = R.color.account_type;
    public static int iconTint = R.color.icon_tint_dark;
    public static int stashAccount = R.color.color_primary;
    public static int otherAccount = R.color.account_type;
    public static int stashBankTint = R.color.color_primary;
    public static int externalBankTint = R.color.account_type;
}
