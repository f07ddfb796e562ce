package com.velvomex.base.resources;

import android.text.InputType;

/**
 * Input types the address screens set on their fields.
 */
public abstract class InputTypes {
    public static int address = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
}
