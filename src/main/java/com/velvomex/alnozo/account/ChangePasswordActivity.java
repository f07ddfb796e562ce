/*
 * PIN-protected activity that hosts ChangePasswordFragment and forwards its toolbar buttons to it.
 * The menu button acts as back, and the send button asks the fragment to submit.
 */
package com.velvomex.alnozo.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.util.FragmentUtil;

public class ChangePasswordActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The superclass onCreate can finish the activity, and in that case the layout and
        // fragment setup are skipped.
        if (!isFinishing()) {
            setContentView(R.layout.activity_change_password);

            findViewById(R.id.menu_button).setOnClickListener(v -> onBackPressed());
            findViewById(R.id.send_button).setOnClickListener(v -> onSubmit());

            // The fragment is added only on first creation. After a restore, the fragment manager
            // brings back the existing fragment, and adding it again would stack a second copy.
            if (savedInstanceState == null) {
                FragmentUtil.add(
                        getSupportFragmentManager(),
                        R.id.fragment_container,
                        ChangePasswordFragment.newInstance());
            }
        }
    }

    /**
     * The fragment is looked up by container id each time rather than held in a field, so the
     * instance restored after recreation is found.
     */
    private void onSubmit() {
        ChangePasswordFragment frag =
                (ChangePasswordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        frag.submit();
    }
}
