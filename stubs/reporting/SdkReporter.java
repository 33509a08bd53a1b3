package reporting;

import opensdk.OpenConfig;

/**
 * Stand-in for the QQ open SDK's report uploader, under the name the code uses. There is no report
 * server here: start sends nothing.
 */
public class SdkReporter {

    private static final SdkReporter INSTANCE = new SdkReporter();

    public OpenConfig config;

    public static SdkReporter getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
