package callbacks;

import java.util.List;

import request.Request2;

public interface StringsCallback {
   void onStrings(Request2 request, List<String> strings);
}
