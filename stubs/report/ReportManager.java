package report;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the QQ open SDK's usage reporter (AttaReporter), under the name the code uses.
 * There is no report server here: reports are kept in memory (queued in pendingReports until the
 * app id is set) and never sent.
 */
public class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    public String appId;
    public String appName;
    public String appVer;
    public String pkgName;
    public String qqInstall;
    public String qqVer;
    public String openId;
    public final List<ReportItem> pendingReports = new ArrayList<>();
    public final List<ReportItem> reports = new ArrayList<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void report(String event, String detail, String reportAppId) {
        ReportItem item = new ReportItem();
        item.params.put("time", String.valueOf(System.currentTimeMillis()));
        item.params.put("act_type", event);
        item.params.put("reserve", detail);
        item.params.put("report_appid", reportAppId);
        (appId == null ? pendingReports : reports).add(item);
    }
}
