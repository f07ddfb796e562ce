/*
 * Immutable list item holding a title plus flags that mark it as a section entry or as disabled.
 */
package com.velvomex.util;

public class STIBaseListViewItem
{
	public final String title;

    public final boolean disabled;

	public final boolean isSection;
	
	public STIBaseListViewItem(String aTitle, boolean aSection, boolean aDisabled)
	{
		title = aTitle;
		isSection = aSection;
        disabled = aDisabled;
	}
}
