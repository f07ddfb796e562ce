/*
 * A dialog fragment that drives a push-tokenize flow. onViewCreated reads the "request" parcelable
 * from its arguments and restores the wallet and session ids from saved state. When neither id is
 * known, it stores the value from m.j() as the wallet id o, then takes a PendingIntent from m.g(n)
 * and launches it through q. q's callback keeps the returned session id in p, and launcher r
 * handles a separate result that carries an issuer token id. Both ids are saved in
 * onSaveInstanceState, so a recreated fragment skips the initial calls.
 */
package com.google.android.gms.tapandpay.issuer;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class PushTokenizeSessionFragment extends DialogFragment {
    private String o;
    private String p;
    private a n;
    com.google.android.gms.tapandpay.e m;

    /**
     * A result code of -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Cancellation is reported
     * with status code 13, and any other code becomes the status code itself; for example, a
     * result of 5 gives Status(5, "Error creating session.").
     */
    private final ActivityResultLauncher<IntentSenderRequest> q = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), value -> {
                ActivityResult result = (ActivityResult) value;
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    if (result.getData() != null) {
                        // The session id is kept in p so that onSaveInstanceState can persist it.
                        p = result.getData().getStringExtra("extra_tokenization_session_id");
                        throw null;
                    } else {
                        // An OK result that arrives without a data intent is still treated as an
                        // error, with status code -1.
                        resultCode = -1;
                        new ApiException(new Status(resultCode, "Error creating session."));
                        throw null;
                    }
                } else if (resultCode == 0) {
                    new ApiException(
                            new Status(13, "Operation cancelled."));
                    throw null;
                } else {
                    new ApiException(
                            new Status(resultCode, "Error creating session."));
                    throw null;
                }
            });
    /**
     * Handles results the same way as q, but reads extra_issuer_token_id and reports "Error
     * completing session." instead.
     */
    private final ActivityResultLauncher<IntentSenderRequest> r = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            value -> {
                        ActivityResult result = (ActivityResult) value;
                        int resultCode  = result.getResultCode();
                        if (resultCode  == -1) {
                            if (result.getData() != null) {
                                result.getData().getStringExtra("extra_issuer_token_id");
                                throw null;
                            } else {
                                resultCode = -1;
                                new ApiException(new Status(resultCode, "Error completing session."));
                                throw null;
                            }
                        } else if (resultCode == 0) {
                            new ApiException(
                                    new Status(13, "Operation cancelled."));
                            throw null;
                        } else {
                            new ApiException(
                                    new Status(resultCode, "Error completing session."));
                            throw null;
                        }
                    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // m is created only if it is still null, so a value assigned beforehand through this
        // package-visible field is kept.
        if (m == null) {
            m = new com.google.android.gms.internal.tapandpay.c(context);
        }
        String context1 = String.valueOf(context);
        StringBuilder sb = new StringBuilder((context1.length() + 43));
        sb.append(context1);
        sb.append(" must implement PushTokenizeSessionCallback");
        throw new ClassCastException(sb.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.google.android.gms.tapandpay.c.a);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.google.android.gms.tapandpay.b.a, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onViewCreated. A null id is stored as null and
        // restores as null.
        outState.putString("wallet_id", o);
        outState.putString("session_id", p);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Animatable) ((ImageView) view.findViewById(com.google.android.gms.tapandpay.a.a)).getDrawable()).start();
        // The arguments must contain a "request" parcelable, or the fragment stops with an
        // IllegalStateException.
        if (getArguments() == null || getArguments().getParcelable("request") == null) {
            throw new IllegalStateException("Fragment must be initialized through newInstance()");
        }
        n = getArguments().getParcelable("request");
        // Restoring the saved ids before the check below is what stops a recreated fragment from
        // starting a new session.
        if (savedInstanceState != null) {
            o = savedInstanceState.getString("wallet_id");
            p = savedInstanceState.getString("session_id");
        }
        // Runs only when both ids are absent. If either id was restored, no call to m is made
        // here.
        if (o == null && p == null) {
            m
                    .j()
                    .f(value -> {
                        o = (String) value;
                        // The second call depends on the first: it runs only after the wallet id
                        // arrives, and it uses the request n.
                        m.g(n).f(intent -> {
                                    IntentSenderRequest intentSenderRequest =
                                            new IntentSenderRequest.Builder((PendingIntent) intent).build();
                                    // Wrapping the PendingIntent in an IntentSenderRequest lets q
                                    // launch it and receive the outcome in its callback above.
                                    q.launch(intentSenderRequest);
                                })
                                .d(e -> {
                                    // The failure is logged with its exception, then cast to
                                    // ApiException; a failure of any other type would throw
                                    // ClassCastException here.
                                    Log.e("PushTokenizeFragment", "Error creating session", e);
                                    ApiException apiException = (ApiException) e;
                                    throw null;
                                });
                    })
                    .d(e -> {
                        Log.e("PushTokenizeFragment", "Error getting wallet id", e);
                        ApiException apiException = (ApiException) e;
                        throw null;
                    });
        }
    }
}
