/*
 * Declares an abstract ViewBinding type with no members, leaving getRoot to subclasses.
 */
package com.velvomex.base.resources.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingBase implements ViewBinding {
}
