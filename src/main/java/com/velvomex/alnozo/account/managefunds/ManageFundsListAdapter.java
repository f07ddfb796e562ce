/*
 * Feeds a ListView from a list of STIBaseListViewItem entries, drawing section entries as an
 * inflated separator layout and every other entry as a SettingsListRow filled from
 * AccountEntryItem fields. Two view types are reported, so the list only hands getView a recycled
 * view of the same kind as the row, which the cast in getView depends on.
 */
package com.velvomex.alnozo.account.managefunds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvomex.alnozo.R;
import com.velvomex.util.STIBaseListViewItem;

import java.util.ArrayList;

public class ManageFundsListAdapter extends BaseAdapter
{
    /**
     * View type ids must lie in the range 0 to getViewTypeCount() - 1, so these two values pair
     * with the count of 2 below.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private LayoutInflater inflater;
    private ArrayList<STIBaseListViewItem> datasource;

    public ManageFundsListAdapter(Context context, ArrayList<STIBaseListViewItem> newdatasource)
    {
        inflater = LayoutInflater.from(context);
        datasource = newdatasource;
    }

    @Override
    public int getItemViewType(int position)
    {
        STIBaseListViewItem item = datasource.get(position);
        // The section flag alone picks the type, so the same flag also picks the layout in
        // getView.
        return item.isSection ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount()
    {
        // Must match the number of distinct values getItemViewType can return; the list keeps one
        // pool of recycled views per type.
        return 2;
    }

    @Override
    public int getCount()
    {
        return datasource.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Out-of-range positions give null here, while getView and getItemViewType index the list
        // directly.
        if (position >= 0 && position < datasource.size())
        {
            return datasource.get(position);
        }
        else
        {
            return null;
        }
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        STIBaseListViewItem item = datasource.get(position);
            // A non-null view is a recycled row of the same type, so only a fresh row needs
            // inflating or constructing.
            if (view == null)
            {
                if(item.isSection)
                {
                    view = inflater.inflate(R.layout.account_separator_item_layout, viewGroup, false);
                }
                else
                {
                    view = new SettingsListRow(viewGroup.getContext());
                }
            }

            // Separator rows need no binding; any other entry must be an AccountEntryItem, and its
            // view a SettingsListRow, or the casts throw ClassCastException.
            if(!item.isSection)
            {
                SettingsListRow row = (SettingsListRow) view;
                AccountEntryItem entryItemRef = (AccountEntryItem)item;
                row.updateUI(entryItemRef.title, entryItemRef.detailTitle, entryItemRef.isAlert, entryItemRef.disabled);
            }
        return view;
    }
}
