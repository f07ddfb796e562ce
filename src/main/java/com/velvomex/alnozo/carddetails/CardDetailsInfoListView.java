/*
 * A non-interactive ListView of CardDetailsInfoCell rows with thin white dividers and an optional
 * row limit read from XML. update trims the list to that limit and only builds a new
 * CardDetailsInfoListAdapter when the data differs from what is shown. After a new adapter is set,
 * ListUtils.makeListFullSize is run on the list.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import com.velvomex.alnozo.R;
import com.velvomex.util.ListUtils;

import java.util.ArrayList;

public class CardDetailsInfoListView extends ListView {

    /**
     * Sentinel for no row limit, used when the XML attribute is absent.
     */
    private static int ALLOW_ANY_COUNT = -1;
    private int mMaxCount;

    public CardDetailsInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Disabling the list stops its rows from taking clicks or selection.
        setEnabled(false);
        setDividerHeight(1);
        setDivider(new PaintDrawable(getResources().getColor(R.color.white)));

        TypedArray args = context.obtainStyledAttributes(attrs, R.styleable.CardDetailsInfoListView);
        // Attribute index 3 is read as a string; a non-numeric value makes parseInt throw and the
        // view fails to inflate.
        String maxCount = args.getString(3);
        args.recycle();
        if (maxCount == null) {
            mMaxCount = ALLOW_ANY_COUNT;
        }
        else {
            mMaxCount = Integer.parseInt(maxCount);
        }
    }

    public void update(ArrayList<CardDetailsInfoCell> detailsInfoObjects) {

        // A null list is handled as empty.
        if (detailsInfoObjects == null) {
            detailsInfoObjects = new ArrayList<CardDetailsInfoCell>();
        }

        int count = detailsInfoObjects.size();
        if (mMaxCount != ALLOW_ANY_COUNT) {
            // For example 5 cells with a limit of 3 gives a count of 3, and the sublist of the
            // first three is copied into a new list.
            count = Math.min(count, mMaxCount);
        }

        ArrayList<CardDetailsInfoCell> result = detailsInfoObjects;
        if (detailsInfoObjects.size() != count) {
            result = new ArrayList<CardDetailsInfoCell>(detailsInfoObjects.subList(0, count));
        }

        // Skips rebuilding the adapter when the trimmed list equals what is already shown.
        if (didDataUpdate(result)) {
            CardDetailsInfoListAdapter adapter = new CardDetailsInfoListAdapter(getContext(), result);
            setAdapter(adapter);

            ListUtils.makeListFullSize(this);
        }
    }

    private boolean didDataUpdate(ArrayList<CardDetailsInfoCell> arrayList) {

        boolean didDataUpdate = true;
        CardDetailsInfoListAdapter adapter = (CardDetailsInfoListAdapter)getAdapter();
        if (adapter != null) {
            ArrayList<CardDetailsInfoCell> visibleData = adapter.datasource;
            if (visibleData != null) {
                // ArrayList.equals compares size and each element with its equals, so the result
                // depends on how the cells define equality.
                if (visibleData.equals(arrayList)) {
                    didDataUpdate = false;
                }
            }
        }

        return didDataUpdate;
    }

}
