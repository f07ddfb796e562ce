/*
 * A plain RelativeLayout that can only be built from XML, with an attribute set.
 */
package com.velvomex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SettingsScreenLayout extends RelativeLayout
{
	public SettingsScreenLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
