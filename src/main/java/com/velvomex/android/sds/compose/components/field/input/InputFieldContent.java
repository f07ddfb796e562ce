/*
 * Holds every argument of one input field call so the field can be drawn again later with the same
 * values. The constructor copies each value into a public final field, and nothing changes after
 * that. invoke passes the fields to InputFieldKt.renderStandardInputField in constructor order,
 * followed by the Composer and Integer it receives, and returns that call's result.
 */
package com.velvomex.android.sds.compose.components.field.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.velvomex.android.sds.compose.components.field.standard.LeadingContent;
import com.velvomex.android.sds.compose.components.field.utils.InputType;
import com.velvomex.android.sds.compose.components.field.utils.InputValidation;
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey;
import com.velvomex.banjo.types.compose.RichTextContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-renders the input field with its captured arguments.
 */
public final class InputFieldContent implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final RichTextContent label;
    public final RichTextContent placeholder;
    public final LeadingContent style;
    public final InputType inputType;
    public final InputValidation validation;
    public final ReturnKey returnKey;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isFocused;
    public final Function0 onClick;
    public final Function1 onValueChange;
    /**
     * The three int fields are passed through unchanged as the last arguments before the Composer,
     * and this class never reads them itself.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public InputFieldContent(Modifier modifier, String value, RichTextContent label, RichTextContent placeholder, LeadingContent style, InputType inputType, InputValidation validation, ReturnKey returnKey, boolean enabled, boolean readOnly, boolean isFocused, Function0 function0, Function1 function1, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.style = style;
        this.inputType = inputType;
        this.validation = validation;
        this.returnKey = returnKey;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isFocused = isFocused;
        this.onClick = function0;
        this.onValueChange = function1;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Both arguments are cast without checks. The first must be a Composer and the second an
     * Integer, or a ClassCastException is thrown before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return InputFieldKt.renderStandardInputField(this.modifier, this.value, this.label, this.placeholder, this.style, this.inputType, this.validation, this.returnKey, this.enabled, this.readOnly, this.isFocused, this.onClick, this.onValueChange, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
