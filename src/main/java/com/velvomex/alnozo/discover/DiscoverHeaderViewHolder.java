/*
 * Holds a RecyclerView header row; the text view is looked up once in the constructor, so update()
 * can set the title on every rebind without another lookup.
 */
package com.velvomex.alnozo.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class DiscoverHeaderViewHolder extends RecyclerView.ViewHolder
{
	private FontedTextView mTextView;

	public DiscoverHeaderViewHolder(View itemView)
	{
		super(itemView);
		mTextView = (FontedTextView) itemView.findViewById(R.id.discover_header_listitem_textView);
	}

	public void update(String title)
	{
		mTextView.setText(title);
	}
}
