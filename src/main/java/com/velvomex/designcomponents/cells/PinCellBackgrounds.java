package com.velvomex.designcomponents.cells;

import com.velvomex.app.R;

/**
 * Backgrounds of a PIN digit cell: as it stands, while it has focus and after a wrong PIN.
 */
public abstract class PinCellBackgrounds {
    public static int normal = R.drawable.drw_pin_login_background;
    public static int highlight = R.drawable.pin_cell_highlight;
    public static int error = R.drawable.pin_cell_error;
}
