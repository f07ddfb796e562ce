/*
 * Adapts a list of page descriptors to a state-saving fragment pager, building each fragment from
 * a class name and arguments and finding pages by tag. setItems copies the caller's list and
 * notifies the pager, and getItemPosition then decides whether existing fragments are rebuilt.
 */
package com.velvomex.designcomponents.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefreshableFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List items;
    private final boolean alwaysRefresh;

    public RefreshableFragmentPagerAdapter(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, false);
    }

    public RefreshableFragmentPagerAdapter(Context context, FragmentManager fragmentManager, boolean alwaysRefresh) {
        super(fragmentManager);
        this.context = context;
        this.items = new ArrayList();
        this.alwaysRefresh = alwaysRefresh;
    }

    @Override
    public Fragment getItem(int position) {
        PageDescriptor item = (PageDescriptor) items.get(position);
        return Fragment.instantiate(context, item.getClassName(), item.getArguments());
    }

    // gets the index in the adapter of the fragment associated with the
    // tag, -1 if not found
    public int positionOf(String tag) {
        for (int i = 0; i < items.size(); i++) {
            PageDescriptor item = (PageDescriptor) items.get(i);
            // The scan returns the first match; for tags ["a", "b"], positionOf("b") yields 1.
            if (item.getTag().equals(tag))
                return i;
        }
        return -1;
    }

    public void setItems(List items) {
        // Because the items are copied into the adapter's own list, later edits to the caller's
        // list have no effect until setItems runs again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every fragment on each
        // notifyDataSetChanged, even when the descriptor at that index is unchanged; otherwise the
        // base class keeps them.
        if (alwaysRefresh)
            return POSITION_NONE;

        return super.getItemPosition(object);
    }

    @Override public CharSequence getPageTitle(int position) {
        return ((PageDescriptor) items.get(position)).getTitle();
    }

}
