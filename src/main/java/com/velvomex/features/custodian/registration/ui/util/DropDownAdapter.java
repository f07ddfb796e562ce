/*
 * Spinner adapter that shows SpinnerItem labels with two layouts: one for the closed, selected
 * view and one for each row of the open drop-down list. Both getView and getDropDownView inflate a
 * row only when no recycled view is supplied. Each keeps a holder in the view's tag and binds the
 * item's label through it. Items must be SpinnerItem instances, or the cast throws
 * ClassCastException.
 */
package com.velvomex.features.custodian.registration.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvomex.features.custodian.CustodianViewIds;

public class DropDownAdapter extends ArrayAdapter {

    private final LayoutInflater inflater;
    private final int viewResource;
    private final int dropDownResource;

    /**
     * The base adapter also receives viewResource, but inflation is done here with each stored
     * resource.
     */
    public DropDownAdapter(Context context, int viewResource, int dropDownViewResource) {
        super(context, viewResource);
        inflater = LayoutInflater.from(context);
        this.viewResource = viewResource;
        dropDownResource = dropDownViewResource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownViewHolder holder;
        // A recycled view already carries its holder in the tag, so the text-view lookup runs once
        // per inflated row rather than on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(dropDownResource, parent, false);
            holder = new DropDownViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DropDownViewHolder) convertView.getTag();
        }
        holder.bindText(((SpinnerItem) getItem(position)).getLabel());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectedViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(viewResource, parent, false);
            holder = new SelectedViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SelectedViewHolder) convertView.getTag();
        }
        holder.bindText(((SpinnerItem) getItem(position)).getLabel());
        return convertView;
    }

    private static class DropDownViewHolder {
        private final TextView textView;

        public DropDownViewHolder(View root) {
            // Uses the platform text1 id, so the drop-down layout must contain a TextView with
            // that id, or bindText fails on a null view.
            this.textView = (TextView) root.findViewById(android.R.id.text1);
        }

        public void bindText(String text) {
            textView.setText(text);
        }

    }

    private static class SelectedViewHolder {
        private final TextView textView;

        public SelectedViewHolder(View root) {
            // The selected-view layout must contain a TextView with viewIdBlockJ, or bindText
            // fails on a null view.
            this.textView = (TextView) root.findViewById(CustodianViewIds.viewIdBlockJ);
        }

        public void bindText(String text) {
            textView.setText(text);
        }
    }

}
