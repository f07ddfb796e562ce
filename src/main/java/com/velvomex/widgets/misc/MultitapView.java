/*
 * Hidden developer control that counts taps and, on the tenth release within five seconds of the
 * first, opens a bottom sheet for choosing the server environment. Picking a different
 * environment, or entering a base URL for the custom one, resets user data, switches the
 * environment configuration, clears the HTTP cache and deletes manifest storage. It then shows a
 * dialog whose OK button schedules the splash activity and ends the process. The lock flag stops a
 * second sheet from opening while one is showing and is cleared when the sheet is dismissed.
 */
package com.velvomex.widgets.misc;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.SplashActivity;
import com.velvomex.alnozo.api.service.ManifestStorage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.Environment;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.ValidationUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Cache;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * View that shows the environment options on the 10th tap within 5 seconds.
 */
public class MultitapView extends View {

    @Inject
    @Named("okhttpcache")
    Cache okHttpCache;

    @Inject
    ManifestStorage manifestStorage;

    @Inject
    EnvironmentConfiguration environmentConfiguration;

    @Inject
    UserManager userManager;

    /**
     * Holds the releases counted in the current window and the time of that window's first
     * release; 0 means no window has started.
     */
    private int count = 0;
    private long startMillis = 0;

    /**
     * Request code for the relaunch PendingIntent; with FLAG_CANCEL_CURRENT, any earlier intent
     * with this code is replaced.
     */
    public static final int PENDING_INTENT_ID = 18462;


    public MultitapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultitapView(Context context) {
        this(context, null);
    }

    public MultitapView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        // Injects from the application component rather than the activity, so the view does not
        // depend on its context's type.
        App.getInstance().getAppComponent().inject(this);

        setOnTouchListener(new OnTouchListener() {

            // Returning true for every event, including ACTION_DOWN, is what makes Android deliver
            // the later ACTION_UP of the same gesture to this listener.
            public boolean onTouch(View view, MotionEvent event) {
                int eventaction = event.getAction();
                switch (eventaction) {
                    case MotionEvent.ACTION_UP:
                        long time = System.currentTimeMillis();

                        // The window is measured from the first tap, not the previous one. With
                        // taps every 400 ms from t=0, the tenth lands at 3600 ms and opens the
                        // sheet, while a tap at 5200 ms starts a new window with count 1.
                        if (startMillis != 0 && (time - startMillis <= 5000)) {
                            count++;
                        } else {
                            //  it's first click, or last touch ended 5 seconds before, so restart count
                            startMillis = time;
                            count = 1;
                        }

                        // Only the exact tenth release triggers; further taps in the same window
                        // push count past 10 and do nothing until a new window starts.
                        if (count == 10 && !lock) {
                            lock = true;
                            showEndpointOptions();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Set before the sheet is shown and reset in its dismiss listener.
     */
    private boolean lock;

    private void showEndpointOptions() {

        // Sheet item ids are the list indexes, so the click listener's which maps straight back to
        // an environment.
        final ArrayList<Environment> options = new ArrayList<>(Environment.getValuesList());

        BottomSheet.Builder bottomSheet = new BottomSheet.Builder(getContext(), R.style.BottomSheet_Sort);
        bottomSheet.title("Current Environment: " + environmentConfiguration.getEnvironment());
        bottomSheet.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                final Environment selected = options.get(which);
                // Choosing the current environment only closes the sheet; CUSTOM first asks for a
                // base URL.
                if (selected != environmentConfiguration.getEnvironment()) {
                    if (selected == Environment.CUSTOM) {
                        setCustomBaseUrl();
                    } else {
                        setAndRestartApp(selected);
                    }
                }
            }
        });

        // set dialog options
        for (int i = 0; i < options.size(); i++) {
            bottomSheet.sheet(i, options.get(i).toString());
        }

        // present dialog
        BottomSheet sheet = bottomSheet.show();
        // Touching outside does not close the sheet, so it ends only on a choice or back, and both
        // run the dismiss listener.
        sheet.setCanceledOnTouchOutside(false);
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                lock = false;
            }
        });
    }

    /**
     * Inflate EditText to get custom base url, sets the base URL to the current base URL
     */
    private void setCustomBaseUrl() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dev_endpoint_layout, null,
                false);
        final EditText baseUrlEditText = (EditText) view.findViewById(R.id.baseUrlEditText);
        // Prefilled with the current base URL so it can be edited rather than retyped.
        baseUrlEditText.setText(environmentConfiguration.getBaseUrl());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Set Environment base url");
        builder.setView(view);

        builder.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final String baseUrl = baseUrlEditText.getText().toString();

                        // An empty or null entry closes the dialog without changing anything.
                        if (ValidationUtils.isNotNullAndNotEmpty(baseUrl)) {
                            setAndRestartApp(Environment.CUSTOM, baseUrl);
                        }
                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Switches to the given environment, resets user data, clears the network cache and
     * manifest storage, then shows the restart dialog.
     *
     * @param environment - the new environment
     */
    private void setAndRestartApp(Environment environment) {
        setAndRestartApp(environment, null);
    }

    /**
     * baseUrl is null for every environment except CUSTOM. User data is reset and the environment
     * switched before the cache and manifest are cleared, so the restarted app begins without the
     * old session, cached responses or manifest.
     */
    private void setAndRestartApp(final Environment environment, String baseUrl) {

        userManager.resetUserData();

        environmentConfiguration.changeEnvironment(environment, baseUrl);

        try {
            // A failed eviction is swallowed and does not stop the switch.
            okHttpCache.evictAll();
        } catch (IOException e) {
        }

        // Deletion runs on an IO thread, and any error becomes false, so the restart dialog
        // appears on the main thread whatever the outcome.
        manifestStorage.deleteAsObservable()
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        showRestartDialog(environment);
                    }
                });
    }

    /**
     * Shows a dialog that says to restart the app
     *
     * @param environment - the new environment, used for messaging
     */
    private void showRestartDialog(Environment environment) {
        // Build message with the new environment
        final String message = String.format("The new environment is:\n%s", environment.toString());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Environment Changed!");
        // The dialog cannot be cancelled, so OK is the only way to leave it.
        builder.setCancelable(false);
        builder.setMessage(message).setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final Intent splashActivity = new Intent(getContext(),
                                SplashActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(),
                                PENDING_INTENT_ID, splashActivity,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager alarmManager = (AlarmManager) getContext()
                                .getSystemService(Context.ALARM_SERVICE);
                        // The alarm fires about 100 ms after System.exit ends the process and
                        // launches SplashActivity, so the app starts fresh with the new
                        // configuration.
                        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100,
                                pendingIntent);
                        System.exit(0);
                    }
                });
        builder.show();
    }
}
