/*
 * Declares the call that fills an activity's injected fields.
 */
package com.velvomex.features.reopen.contentmoat.ui.activity;

public interface ContentMoatReOpenActivityInjector {

    void injectActivity(ContentMoatReOpenActivity contentMoatReOpenActivity);

}
