package com.velvomex.theme.rise;

/**
 * Spacing tokens the screens read by name.
 */
public abstract class TokenDimensions {
    public static int BALANCE_TILE_ELEMENT_VERTICAL_SPACING = R.dimen.balance_tile_element_vertical_spacing;
}
