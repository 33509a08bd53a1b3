/*
 * Callback receiving a ForwardScope together with a raw list of items.
 */
package callbacks;

import java.util.ArrayList;

import com.permissionx.guolindev.request.ForwardScope;

public interface ItemsCallback {
   void onItems(ForwardScope item, ArrayList items);
}
