package report;

import java.util.HashMap;

/**
 * Stand-in for the QQ open SDK's report record, under the name the code uses: the fields of one
 * reported call.
 */
public class ReportItem {

    public final HashMap<String, String> params = new HashMap<>();

    @Override
    public String toString() {
        return params.toString();
    }
}
