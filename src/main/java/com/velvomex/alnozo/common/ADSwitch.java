/*
 * Android Switch that also carries a public key string, which callers set and read directly.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class ADSwitch extends Switch
{
    public String key;

    public ADSwitch(Context context,
                    AttributeSet attrs)
    {
        super(context, attrs);
    }
}
