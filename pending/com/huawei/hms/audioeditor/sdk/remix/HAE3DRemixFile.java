/*
 * Runs a 3D remix job on an input audio file through a process-wide singleton, and refuses a new
 * start while the static taskRunning flag is set. start3DRemixTask checks the setting and the
 * input path, then builds a RemixImply and a RemixOperator. It attaches any cached separated-audio
 * path stored for identical input content, and passes the operator to startRemix with a listener.
 * taskRunning is cleared when validation fails, by cancel, or from outside through setRunning.
 * cancel and clearCache both act on the operator left by the most recent accepted start.
 */
package com.huawei.hms.audioeditor.sdk.remix;

import app.ui.CommonUtils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventAudioAbility;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.Event3DRemixInfo;
import com.huawei.hms.audioeditor.sdk.remix.inner.RemixCacheBean;
import com.huawei.hms.audioeditor.sdk.remix.inner.RemixCacheManager;
import com.huawei.hms.audioeditor.sdk.remix.inner.RemixImply;
import com.huawei.hms.audioeditor.sdk.remix.inner.RemixOperator;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.ArrayList;
import java.util.List;

public class HAE3DRemixFile {

    /**
     * Created lazily by getInstance; volatile so the double-checked locking there never hands out
     * a partly constructed object.
     */
    private static volatile HAE3DRemixFile instance;

    /**
     * Static, so the busy state is shared by the whole process and not kept per instance; volatile
     * so a change made by setRunning on another thread is seen by the next check.
     */
    private static volatile boolean taskRunning;
    /**
     * Replaced on each accepted start and set to null by cancel, which is how cancel tells that
     * there is nothing to stop.
     */
    RemixOperator remixOperator;

    private RemixImply remixParams;

    private HAE3DRemixSetting setting;

    @KeepOriginal
    public static HAE3DRemixFile getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner one stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (HAE3DRemixFile.class) {
                if (instance == null) {
                    instance = new HAE3DRemixFile();
                }

            }
        }
        return instance;

    }

    @KeepOriginal
    public void start3DRemixTask(HAE3DRemixSetting setting, RemixCallback back) {
        if (taskRunning) {
            SmartLog.e("HAE3DRemixFile", "start3DRemixTask failed, task is running");
            back.onFail(8001);
            return;
        }
        // Marked busy before validation, so every early return below has to reset the flag, or all
        // later starts would be refused with 8001.
        taskRunning = true;

        // Stored before validation, so getSetting returns the last setting passed in, even one
        // that was then rejected.
        this.setting = setting;

        if (setting == null || setting.getRemixType() == null) {
            SmartLog.e("HAE3DRemixFile", "start3DRemixTask failed, RemixType is null");
            back.onFail(2008);
            taskRunning = false;
            return;
        }

        String path = setting.getRemixPath();

        if (TextUtils.isEmpty(path) || !CommonUtils.fileExists(path)) {
            SmartLog.e("HAE3DRemixFile", "start3DRemixTask failed, path is illegal");
            back.onFail(2008);
            taskRunning = false;
            return;
        }

        SmartLog.i("HAE3DRemixFile", "start3DRemixTask, type is:" + setting.getRemixType());

        remixParams = new RemixImply();
        remixParams.setRemixType2(setting.getRemixType());

        remixOperator = new RemixOperator();
        remixOperator.setRemixSetting(setting);
        // The lookup hashes the input file's content, so a renamed copy of the same audio still
        // hits; with no entry the operator's separated path is simply left unset.
        RemixCacheBean cache = RemixCacheManager.getRemixCache(setting.getRemixPath());
        if (cache != null) {
            remixOperator.setSepAudioPath(cache.getPath());

        }
        remixOperator.setRemixImply(remixParams);
        remixOperator.setCallback(back);

        RemixOperator operator = remixOperator;
        SmartLog.d("HAE3DRemixFile", "startRemixTasks, operator is: " + operator.toString());
        // Holder the listener fills with the task's result.
        RemixBean[] remixBeans = {null};
        operator.getRemixImply().startRemix(operator, new RemixTaskListener(this, operator, remixBeans));

    }

    @KeepOriginal
    public void cancel(CancelCallback callback) {

        // With no operator (never started, or already cancelled) the callback gets 2007, an
        // analytics event is posted, and the busy flag is still cleared.
        if (remixOperator == null) {
            SmartLog.e("HAE3DRemixFile", "oprater is null");
            callback.onFail(2007);
            Event3DRemixInfo info = new Event3DRemixInfo();
            info.setStartTime(System.currentTimeMillis());
            info.setTimeStamp(System.currentTimeMillis());
            info.setEndTime(System.currentTimeMillis());
            info.setResultDetail(String.valueOf(2007));
            info.setInterfaceType("file");
            HianalyticsEventAudioAbility.postEvent(info, "3DRemix_RemixFileCancel", "file");
            taskRunning = false;
            return;
        }
        remixOperator.getRemixImply().cancel();
        // The operator is dropped after cancelling, so a second cancel takes the null branch
        // above.
        remixOperator.clear();
        remixOperator = null;

        taskRunning = false;
        callback.onResult();

    }

    @KeepOriginal
    public boolean clearCache(Context context) {
        List<String> files = new ArrayList<>();
        // Temporary files are known only through the last operator; without one an empty list is
        // passed on.
        if (remixOperator != null) {
            files = remixOperator.getRemixImply().getTempFiles();
        }
        // The deleteAll value makes deleteCache take its branch for the whole 3dmix cache
        // directory, not a single entry.
        return RemixCacheManager.deleteCache(context, "deleteAll", files);
    }

    /**
     * Lets code outside this class clear or set the shared busy flag; returns the value it stored.
     */
    public static boolean setRunning(boolean running) {
        taskRunning = running;
        return running;
    }

    @KeepOriginal
    public HAE3DRemixSetting getSetting() {
        return setting;
    }

}
