/*
 * Holds a text input cell with a TextInputLayout, an extended EditText and an icon. bind rebuilds
 * the field on every call: watchers, input type, filters, text, error, hint, IME options, editor
 * action listener, icon visibility and typeface. This keeps watchers and filters from a previous
 * bind off the recycled view.
 */
package com.velvomex.designcomponents.cellslegacy.holder;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds;
import com.velvomex.designcomponents.cellslegacy.LegacyViewIds;
import com.velvomex.designcomponents.cellslegacy.utils.IntPair;
import com.velvomex.designcomponents.views.TextWatcherExtendedEditText;

import java.util.Collection;
import java.util.List;

public class TextInputViewHolder extends RecyclerView.ViewHolder {

    public static final int layoutId = LegacyLayoutIds.compactInputLayout;

    private TextInputLayout inputLayout;
    private TextWatcherExtendedEditText editText;
    private ImageView iconView;

    public TextInputViewHolder( View itemView ) {

        super( itemView );

        inputLayout = itemView.findViewById( LegacyViewIds.inputLayout );
        editText = itemView.findViewById( LegacyViewIds.editTextView );
        iconView = itemView.findViewById( LegacyViewIds.iconView );

    }

    /**
     * Binds the field; the hint is set with its animation turned off so it does not animate on bind.
     */
    public void bind(String hint, String text, String error, List textWatchers, int inputType, Collection filters, int imeOptions, TextView.OnEditorActionListener actionListener, IntPair iconIds, boolean iconVisibility) {

        // Watchers are cleared through removeAllTextChangedListeners, then the caller's list is
        // attached in list order; a null list attaches none.
        editText.removeAllTextChangedListeners();
        if ( textWatchers != null ) {
            for ( TextWatcher textWatcher : ( List<TextWatcher> ) textWatchers ) {
                editText.addTextChangedListener( textWatcher );
            }
        }

        editText.setInputType( inputType );
        // A null collection clears all filters with an empty array. Otherwise the collection is
        // copied into an array of the same size, so two filters give an array of length two.
        if ( filters == null ) {
            editText.setFilters(new InputFilter[0]);
        } else {
            editText.setFilters(( InputFilter[]) filters.toArray( new InputFilter[ filters.size() ] ));
        }
        // Text is set after the watchers and filters are in place, so the new watchers see this
        // change and the filters apply to it.
        editText.setText( text );

        inputLayout.setError( error );
        inputLayout.setHintAnimationEnabled( false );
        inputLayout.setHint( hint );
        inputLayout.setHintAnimationEnabled( true );

        editText.setImeOptions( imeOptions );
        editText.setOnEditorActionListener( actionListener );


        // When iconVisibility is false the icon is GONE, so it takes no space in the layout.
        iconView.setVisibility( iconVisibility ? View.VISIBLE : View.GONE );
        editText.setTypeface( Typeface.DEFAULT );
    }

}
