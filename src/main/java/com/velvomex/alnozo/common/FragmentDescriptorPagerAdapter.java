/*
 * A state-saving pager adapter whose pages come from a replaceable list of FragmentDescriptors.
 * The count, the titles and fragment creation all read that list, and setPages swaps the list and
 * tells the pager to refresh.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a pager through FragmentDescriptors: each page is its descriptor's fragment, made with
 * its arguments, titled with its title.
 */
public class FragmentDescriptorPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 until setPages is called. The list passed to setPages is kept
     * as the same object.
     */
    private List<FragmentDescriptor> pages = new ArrayList<>();

    public FragmentDescriptorPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    public void setPages(List<FragmentDescriptor> pages) {
        this.pages = pages;
        // Without this call the pager would keep showing the old page count and titles.
        notifyDataSetChanged();
    }

    public List<FragmentDescriptor> getPages() {
        return pages;
    }

    public int getPositionByTag(String tag) {
        // Returns -1 when no page has the tag.
        return FragmentDescriptorUtils.getIndexByDescriptorTag(pages, tag);
    }

    @Override
    public Fragment getItem(int position) {
        FragmentDescriptor page = pages.get(position);
        // Fragments are created by class name through Fragment.instantiate, so each fragment class
        // needs a public no-argument constructor. The descriptor's Bundle becomes the fragment's
        // arguments.
        return Fragment.instantiate(context, page.getFragmentClass().getName(), page.getArguments());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
