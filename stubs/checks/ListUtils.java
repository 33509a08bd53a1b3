package checks;

import tencent.openapi.ShareListener;

/**
 * Stand-in for the QQ open SDK's pre-share check, under the name the code uses: true stops the
 * share. The stand-in has no consent state of its own to refuse on, so it lets every share on.
 */
public final class ListUtils {

    public static boolean checkListener(String tag, ShareListener listener) {
        return false;
    }
}
