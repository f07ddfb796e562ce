/*
 * Binds a LinearLayout section made of a title, a RadioGroup, a prompt and five RadioButtons, and
 * exposes each as a final field. bind casts the root first, then checks the eight children in a
 * fixed chain. It throws at the first absent one, naming that view's resource. The root and
 * container fields end up as the same object.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;

public final class RadioGroupBinding implements ViewBinding {
    private final LinearLayout root;

    public final LinearLayout container;

    /**
     * radio1 through radio5 are separate fields, not an array, so code that walks the choices must
     * name each one.
     */
    public final RadioButton radio1;

    public final RadioButton radio2;

    public final RadioButton radio3;

    public final RadioButton radio4;

    public final RadioButton radio5;

    public final RadioGroup radioGroup;

    public final TextView radioPrompt;

    public final TextView sectionTitle;

    /**
     * Private, so every instance comes from bind with all ten views non-null.
     */
    private RadioGroupBinding(LinearLayout root, LinearLayout container, TextView sectionTitle,
            RadioGroup radioGroup, TextView radioPrompt, RadioButton radio1, RadioButton radio2,
            RadioButton radio3, RadioButton radio4, RadioButton radio5) {
        this.root = root;
        this.container = container;
        this.sectionTitle = sectionTitle;
        this.radioGroup = radioGroup;
        this.radioPrompt = radioPrompt;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
    }

    public static RadioGroupBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any child is checked, even if children are also missing.
        LinearLayout container = (LinearLayout) rootView;
        // id is reassigned before each lookup. For example, with title, group, prompt, radio1 and
        // radio2 present but radio3 absent, id is radio3, and radio4 and radio5 are never looked
        // up.
        int id = ViewIds.sectionTitle;
        TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (sectionTitle != null) {
            id = ViewIds.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup != null) {
                id = ViewIds.radioPrompt;
                TextView radioPrompt = ViewBindings.findChildViewById(rootView, id);
                if (radioPrompt != null) {
                    id = ViewIds.radio1;
                    RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
                    if (radio1 != null) {
                        id = ViewIds.radio2;
                        RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
                        if (radio2 != null) {
                            id = ViewIds.radio3;
                            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
                            if (radio3 != null) {
                                id = ViewIds.radio4;
                                RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
                                if (radio4 != null) {
                                    id = ViewIds.radio5;
                                    RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
                                    if (radio5 != null) {
                                        return new RadioGroupBinding(container, container, sectionTitle, radioGroup, radioPrompt, radio1, radio2, radio3, radio4, radio5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed, so the error points at
        // one specific view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}
