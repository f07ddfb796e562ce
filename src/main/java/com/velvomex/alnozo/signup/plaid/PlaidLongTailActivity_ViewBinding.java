/*
 * Binds and releases the activity's menu button, loader and WebView, which the activity uses after
 * ButterKnife.bind in onCreate.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.misc.ADLoader;

public class PlaidLongTailActivity_ViewBinding<T extends PlaidLongTailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PlaidLongTailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or holds a view of another class, so the
        // layout must contain all three.
        target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuView'", ImageView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ADLoader.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.signup_plaid_web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.menuView = null;
        target.loader = null;
        target.webView = null;

        this.target = null;
    }
}
