// Stand-in for com.daasuu.bl.BubbleLayout (the outside view library com.daasuu:BubbleLayout, which the registry does not
// serve): a FrameLayout that holds a speech-bubble's content. Only the view constructors, as the code uses it as a view type.
package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
