/*
 * Abstract base that records the most recently constructed instance in a static field and builds
 * the older dependency component on demand from an AppModule wrapping itself. The @Inject fields
 * are not set by this class's own code; they hold values only once an injector has filled them,
 * and they read null before that.
 */
package com.velvomex.alnozo;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.TrendingSearchService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppStateChangeHandler;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.AppComponent;
import com.velvomex.alnozo.injection.AppModule;
import com.velvomex.alnozo.injection.DaggerAppComponentImpl;
import com.velvomex.app.InjectableBaseActivity;
import com.velvomex.datatree.ADTree;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus;
import com.velvomex.util.AppLifecycleListener;
import com.velvomex.util.AppVisibilityHandler;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.OneSignalIdAvailableHandler;

import javax.inject.Inject;

/**
 * The older classes' App: the running application (com.velvomex.app.App) extends it, and the
 * older component is built from it on first use.
 */
public abstract class App extends InjectableBaseActivity {
    /**
     * Set in the constructor, so getInstance returns null until a subclass has been constructed,
     * and the latest instance if several have been.
     */
    private static App instance;
    private AppComponent appComponent;

    @Inject UserManager userManager;
    @Inject UserService userService;
    @Inject CardsService cardsService;
    @Inject TrendingSearchService trendingSearchService;
    @Inject UserAppState mUserAppStateSingleton;
    @Inject AppLifecycleListener appLifecycleListener;
    @Inject AppStateChangeHandler appStateChangeHandler;
    @Inject RestrictionHandler restrictionHandler;
    @Inject AppVisibilityHandler appVisibilityHandler;
    @Inject AnalyticLogger analyticLogger;
    @Inject OneSignalIdAvailableHandler oneSignalIdAvailableHandler;
    @Inject AppboyIdHandler appboyIdHandler;
    @Inject EnvironmentConfiguration environmentConfiguration;
    @Inject GlossaryVisibilityStatus glossaryVisibilityStatus;
    @Inject ADTree adTree;
    @Inject MixpanelLogger mixpanelLogger;
    @Inject MyPreferences myPreferences;

    protected App() {
        // Runs before any subclass constructor body and before injection, so code that reaches the
        // instance through getInstance in that window sees null injected fields.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        // Built on the first call and reused afterwards, so every caller shares one component for
        // the life of this instance.
        if (appComponent == null) {
            appComponent = DaggerAppComponentImpl.builder().appModule(new AppModule(this)).build();
        }
        return appComponent;
    }
}
