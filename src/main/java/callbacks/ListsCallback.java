/*
 * Callback reporting a success flag alongside two raw lists of results.
 */
package callbacks;

import java.util.ArrayList;

public interface ListsCallback {
   void onLists(boolean success, ArrayList first, ArrayList second);
}
