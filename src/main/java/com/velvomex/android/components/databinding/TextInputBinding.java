/*
 * Binds a layout holding a title text, a subtitle text and a TextInputEditText, keeping its root
 * as a plain View with no cast. bind finds the three children in order and throws a
 * NullPointerException naming the first absent one. The constructor exposes the title and subtitle
 * a second time as labelText and captionText.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.velvomex.android.components.ViewIds;

public final class TextInputBinding implements ViewBinding {

    /**
     * Typed as View, so bind accepts a root of any class; only the three children are checked.
     */
    private final View root;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final TextInputEditText inputField;

    /**
     * The title shows the field's label and the subtitle its caption, under the names
     * TextFieldLayout reads.
     */
    public final MaterialTextView labelText;

    public final MaterialTextView captionText;

    /**
     * labelText and captionText are not parameters; they are copied from titleText and
     * subtitleText, so each pair refers to one view.
     */
    private TextInputBinding(View root, MaterialTextView titleText, MaterialTextView subtitleText,
            TextInputEditText inputField) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.labelText = titleText;
        this.captionText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TextInputBinding bind(View rootView) {
        // The order is title, subtitle, input field; if the title and the input are both missing,
        // the error names the title's ID.
        int id = ViewIds.viewIdLowerK;
        missingId: {
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerN;
            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.viewIdJ;
            TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            return new TextInputBinding(rootView, titleText, subtitleText, inputField);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
