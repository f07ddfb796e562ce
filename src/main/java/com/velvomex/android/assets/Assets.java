package com.velvomex.android.assets;

public final class Assets {
    /**
     * Private constructor keeps INSTANCE the only instance of this holder.
     */
    public static final Assets INSTANCE = new Assets();

    private Assets() {
    }
}
