/*
 * Callback handing an ExplainScope and a list of strings onward.
 */
package callbacks;

import java.util.List;

import com.permissionx.guolindev.request.ExplainScope;

public interface StringsCallback {
   void onStrings(ExplainScope request, List<String> strings);
}
