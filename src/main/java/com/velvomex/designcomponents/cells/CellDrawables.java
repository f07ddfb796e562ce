package com.velvomex.designcomponents.cells;

public abstract class CellDrawables {

    /**
     * These fields are public static but not final, so any code can reassign them, and the change
     * is seen by every later reader.
     */
    public static int cellDrawable1 = 2131230952;
    public static int cellDrawable2 = 2131230953;
    public static int cellDrawable3 = 2131230954;
    public static int cellDrawable4 = 2131230955;
    public static int cellDrawable5 = 2131230956;
    public static int cellDrawable6 = 2131230957;
    public static int cellDrawable7 = 2131230958;
    public static int cellDrawable8 = 2131231224;

    // automations: the frequency options' borders (FrequencySelectorViewHolder)
    public static int cellBorderSelected = R.drawable.cell_border_selected;
    public static int cellBorderDefault = R.drawable.cell_border_default;

    /**
     * The bullet drawn before each line of a bulleted list.
     */
    public static int bulletIcon = R.drawable.bullet_icon;

    // holder names: names its callers read, each on a resource of its own
    public static int inputBackground = R.drawable.cell_drawables_input_background;
    public static int inputBackgroundFilled = R.drawable.cell_drawables_input_background_filled;
    public static int inputBackgroundFocused = R.drawable.cell_drawables_input_background_focused;
}
