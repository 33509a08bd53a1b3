package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's AssistActivity, which the app's setup requires in the manifest
 * and which hands a sign-in or share to QQ. No QQ is here: it closes at once, as cancelled.
 */
public class AssistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
