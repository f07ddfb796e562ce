/*
 * Declares one getter, getToolbarPresenter, which returns an AvatarData value.
 */
package com.velvomex.toolbar;

public interface ToolbarPresenterProvider {
    public abstract AvatarData getToolbarPresenter();
}
