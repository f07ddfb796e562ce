/*
 * Supplies glossary rows to a ListView. The constructor copies the given glossaries and sorts the
 * copy with GlossaryWordComparator. getView fills a recycled or newly inflated row with the word
 * and definition at that position. Each row caches its two text views in a holder stored as the
 * view's tag, and only the last row gets an extra bottom margin.
 */
package com.velvomex.alnozo.glossary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.Glossary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link android.widget.ListAdapter} to format {@link Glossary}'s into a
 * {@link android.widget.ListView}
 */
public class GlossaryListAdapter extends BaseAdapter {

  private final List<Glossary> glossaries;
  private LayoutInflater mInflater;

  public GlossaryListAdapter(final Context context, final List<Glossary> glossaries) {
    // Sorting a copy leaves the caller's list in its original order, and later changes to the
    // caller's list do not reach the adapter.
    this.glossaries = new ArrayList<>(glossaries);
    Collections.sort(this.glossaries, new GlossaryWordComparator());
    mInflater = LayoutInflater.from(context);
  }

  @Override
  public boolean isEnabled(int position) {
    // Every row is disabled, so rows cannot be clicked or selected.
    return false;
  }

  @Override
  public int getCount() {
    return glossaries.size();
  }

  @Override
  public Object getItem(int position) {
    return glossaries.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is simply the row's position in the sorted copy.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Glossary glossary = glossaries.get(position);

    // This is used to cache the sub views, helps with scroll performance
    GlossaryViewHolder holder;
    if (convertView == null) {
      holder = new GlossaryViewHolder();

      convertView = mInflater.inflate(R.layout.glossary_list_view_item_layout, parent, false);

      // Set up the view holder
      holder.titleTextView =
          (TextView) convertView.findViewById(R.id.glossary_view_listView_item_title_textView);
      holder.descriptionTextView =
          (TextView) convertView.findViewById(
              R.id.glossary_view_listView_item_description_textView);

      // Storing the holder lets a recycled row skip the findViewById lookups the next time it is
      // reused.
      convertView.setTag(holder);

    } else {
      holder = (GlossaryViewHolder) convertView.getTag();
    }

    holder.titleTextView.setText(glossary.getWord());
    holder.descriptionTextView.setText(glossary.getDefinition());

    // Add some extra space to the bottom of the last item
    RelativeLayout.LayoutParams textViewParams =
        (RelativeLayout.LayoutParams) holder.descriptionTextView.getLayoutParams();
    // The margin starts at zero on every call because a recycled view may have been the last row
    // before and would otherwise keep its extra margin. For example, with 5 items only position 4
    // gets the glossary_bottom_margin value.
    int bottomPaddingPx = 0;
    if (position == glossaries.size() - 1) {
      bottomPaddingPx =
          convertView.getContext().getResources().getDimensionPixelSize(R.dimen.glossary_bottom_margin);
    }
    textViewParams.bottomMargin = bottomPaddingPx;
    holder.descriptionTextView.requestLayout();

    return convertView;
  }

  private class GlossaryViewHolder {
    public TextView titleTextView;
    public TextView descriptionTextView;

  }
}
