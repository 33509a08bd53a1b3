package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's AuthActivity, which the app's setup requires in the manifest and
 * which receives QQ's answer to a sign-in. No QQ answers here: it closes at once.
 */
public class AuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
