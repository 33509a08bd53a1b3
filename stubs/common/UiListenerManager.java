package common;

import java.util.HashMap;
import java.util.Map;

import tencent.openapi.ShareListener;

/**
 * Stand-in for the QQ open SDK's listener registry (UIListenerManager), under the name the code
 * uses: keeps the listener of a started request until its result comes back.
 */
public class UiListenerManager {

    private static final UiListenerManager INSTANCE = new UiListenerManager();
    private final Map<Integer, ShareListener> byRequest = new HashMap<>();
    private final Map<String, ShareListener> byAction = new HashMap<>();

    public static UiListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized ShareListener getListener(int requestCode) {
        return byRequest.remove(requestCode);
    }

    public synchronized void setListener(int requestCode, ShareListener listener) {
        byRequest.put(requestCode, listener);
    }

    public synchronized Object removeListener(String action, ShareListener listener) {
        return byAction.remove(action);
    }
}
