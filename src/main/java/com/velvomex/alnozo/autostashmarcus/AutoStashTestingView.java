/*
 * Hosts an AutoStashKeyboardView together with a button that opens it, and looks both views up by
 * id once the layout has been inflated.
 */
package com.velvomex.alnozo.autostashmarcus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velvomex.alnozo.R;

public class AutoStashTestingView extends RelativeLayout {
    private AutoStashKeyboardView keyboardView;
    private Button testingButton;

    public AutoStashTestingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        keyboardView = (AutoStashKeyboardView)findViewById(R.id.auto_stash_keyboard_view_testing_layout);
        testingButton = (Button)findViewById(R.id.auto_stash_testing_layout_button);

        testingButton.setOnClickListener(button -> {
            keyboardView.open();
        });
    }
}
