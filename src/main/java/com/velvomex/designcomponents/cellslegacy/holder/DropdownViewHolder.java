/*
 * Holds a cell with a TextInputLayout around an AutoCompleteTextView whose suggestions come from
 * one ArrayAdapter built in the constructor and reused. Each bind removes the previous watcher,
 * sets the text, error and hint, attaches the new watcher and refills the adapter with the given
 * items.
 */
package com.velvomex.designcomponents.cellslegacy.holder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds;
import com.velvomex.designcomponents.cellslegacy.LegacyViewIds;

import java.util.ArrayList;

public class DropdownViewHolder extends RecyclerView.ViewHolder {

    public static final int layoutId = LegacyLayoutIds.cellLayout;

    private TextInputLayout inputLayout;
    private AutoCompleteTextView autoCompleteView;
    /**
     * Created once per holder with the platform's one-line list item layout; bind clears and
     * refills it instead of building a new adapter.
     */
    private ArrayAdapter adapter;
    private TextWatcher boundWatcher;

    public DropdownViewHolder( View itemView ) {

        super( itemView );

        inputLayout = itemView.findViewById( LegacyViewIds.inputLayout );
        autoCompleteView = itemView.findViewById( LegacyViewIds.autoCompleteView );

        adapter = new ArrayAdapter(itemView.getContext(), android.R.layout.simple_list_item_1);
    }

    /**
     * Binds the field; the hint is set with its animation turned off so it does not animate on bind.
     */
    public void bind(String hint, String text, String error, ArrayList items, int imeOptions, TextWatcher textWatcher) {

        // The watcher from an earlier bind is removed so it no longer receives this field's text.
        if ( boundWatcher != null ) {
            autoCompleteView.removeTextChangedListener( boundWatcher );
            boundWatcher = null;
        }

        // The text is set after the old watcher is removed and before the new one is added, so
        // neither watcher is notified of it.
        autoCompleteView.setText( text );

        inputLayout.setError( error );
        inputLayout.setHintAnimationEnabled( false );
        inputLayout.setHint( hint );
        inputLayout.setHintAnimationEnabled( true );

        autoCompleteView.setImeOptions( imeOptions );
        autoCompleteView.addTextChangedListener( textWatcher );
        boundWatcher = textWatcher;

        // clear followed by addAll replaces the previous cell's suggestions; the same adapter is
        // set on the view again on every bind.
        adapter.clear();
        adapter.addAll( items );
        autoCompleteView.setAdapter( adapter );
    }


}
