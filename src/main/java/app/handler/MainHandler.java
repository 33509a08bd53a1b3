/*
 * The constructor builds a Handler on the main looper whose callback handles only messages with
 * what 0. For those it takes the lock and checks the Token carried in obj.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler {

    public static MainHandler instance;

    public static final class Token {

    }

    public final Object lock = new Object();

    public MainHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Returning false for other what values leaves them to the Handler's own
                // handleMessage.
                if (msg.what != 0) {
                    return false;
                }
                MainHandler handler = MainHandler.this;
                // An obj that is not a Token throws ClassCastException here.
                Token token = (Token) msg.obj;
                synchronized (handler.lock) {
                    // A message without a token fails with a NullPointerException
                    if (token == null) {
                        token.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }
}
