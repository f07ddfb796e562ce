package com.velvomex.uicore.functional.view;

/**
 * A fragment that runs an animation resource on its own view when its container asks it to.
 */
public interface AnimatableFragment {
    void applyAnimation(int animation);
}
