package report;

/**
 * Stand-in for the QQ open SDK's statistics reporter, under the name the code uses; the code only
 * fetches it.
 */
public class ReportStat {

    private static final ReportStat INSTANCE = new ReportStat();

    public static ReportStat getInstance() {
        return INSTANCE;
    }
}
