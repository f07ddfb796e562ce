/*
 * Serves a list of page descriptors to a fragment pager. setItems replaces the list and notifies
 * the pager, getItem builds a new fragment from a descriptor's class name and arguments, and
 * getPageTitle reads the descriptor's title. After a data change, every fragment reports the same
 * value, fixedPosition, when the pager asks for its position.
 */
package com.velvomex.designcomponents.viewpager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FixedFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final int fixedPosition;
    private final List items;

    public FixedFragmentPagerAdapter(Activity context, FragmentManager fragmentManager) {
        // -1 is the pager library's POSITION_UNCHANGED, so by default existing fragments stay
        // where they are after notifyDataSetChanged.
        this(context, fragmentManager, -1);
    }

    public FixedFragmentPagerAdapter(Context context, FragmentManager fragmentManager, int fixedPosition) {
        super(fragmentManager);
        this.context = context;
        this.fixedPosition = fixedPosition;
        items = new ArrayList();
    }

    @Override
    public Fragment getItem(int position) {
        PageDescriptor item = (PageDescriptor)items.get(position);
        return Fragment.instantiate(context, item.getClassName(), item.getArguments());
    }

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return fixedPosition;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((PageDescriptor)items.get(position)).getTitle();
    }
}
