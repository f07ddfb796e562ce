/*
 * Holds every argument of the MyStash screen so the screen can later be called as a two-argument
 * function. The constructor captures eighteen values. invoke takes a composer and a change flag
 * and forwards them, with the stored values in constructor order, to
 * MyStashScreenKt2.MyStashScreen, returning whatever that call returns. Because the fields are
 * final and public, one instance always renders with the same data and callbacks.
 */
package com.velvomex.features.mystash.ui.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import com.velvomex.internal.models.Money2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyStashScreenContent implements Function2 {
    public final Money2 primaryAccount;

    public final Money2 secondaryAccount;

    public final boolean isLoading;

    public final boolean isRefreshing;

    public final List items;

    public final List filters;

    public final Function1 onItemClick;

    public final Function1 onFilterChange;

    public final Function2 content;

    public final ScrollState scrollState;

    public final Function0 onBack;

    public final Function0 onRetry;

    public final Function0 onRefresh;

    public final Function0 onSettings;

    public final Function0 onDismiss;

    public final int maxRetries;

    public final int variant;

    public final int mode;

    /**
     * Copies each argument as given, with no null or range checks. scrollStateArg is stored in
     * scrollState and onRefreshArg in onRefresh.
     */
    public MyStashScreenContent(Money2 primaryAccount, Money2 secondaryAccount, boolean isLoading, boolean isRefreshing, List items, List filters, Function1 onItemClick, Function1 onFilterChange, Function2 content, ScrollState scrollStateArg, Function0 onBack, Function0 onRetry, Function0 onRefreshArg, Function0 onSettings, Function0 onDismiss, int maxRetries, int variant, int mode) {
        this.primaryAccount = primaryAccount;
        this.secondaryAccount = secondaryAccount;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.items = items;
        this.filters = filters;
        this.onItemClick = onItemClick;
        this.onFilterChange = onFilterChange;
        this.content = content;
        this.scrollState = scrollStateArg;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onRefresh = onRefreshArg;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.maxRetries = maxRetries;
        this.variant = variant;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The field order must match MyStashScreen's parameter list. The change flag is cast to
        // Integer, so a non-Integer Number, such as a Long, throws ClassCastException here.
        return MyStashScreenKt2.MyStashScreen(this.primaryAccount, this.secondaryAccount, this.isLoading, this.isRefreshing, this.items, this.filters, this.onItemClick, this.onFilterChange, this.content, this.scrollState, this.onBack, this.onRetry, this.onRefresh, this.onSettings, this.onDismiss, this.maxRetries, this.variant, this.mode, (Composer)composer, (Integer)changed);
    }
}
