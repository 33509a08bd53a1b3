/*
 * Validates a remix request, prepares the input, and starts the remix, reporting through a
 * RemixCallback. startRemix checks each precondition in turn and stops at the first failure with a
 * numeric code passed to onFail. When every check passes it sends progress 0 and records an
 * analytics event. It then uses a downloaded model directly through prepareModel, or hands off to
 * ModelInitCallback to initialise the model engine. prepareModel either uses the PCM separated
 * file or converts the input to PCM, then runs RemixThread on a new thread. The canceled flag, set
 * by cancel, silences every later progress and failure callback.
 */
package com.huawei.hms.audioeditor.sdk.remix.inner;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.common.utils.StorageUtils;
import com.huawei.hms.audioeditor.sdk.HAEAudioExpansion;
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioFormat;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioUtils;
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioEncoder;
import com.huawei.hms.audioeditor.sdk.engine.model.AudioRemixModel;
import com.huawei.hms.audioeditor.sdk.engine.model.LocalModelManager;
import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventAudioAbility;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.Event3DRemixInfo;
import com.huawei.hms.audioeditor.sdk.remix.HAE3DRemixSetting.RemixType;
import com.huawei.hms.audioeditor.sdk.remix.RemixAudioType;
import com.huawei.hms.audioeditor.sdk.remix.RemixBean;
import com.huawei.hms.audioeditor.sdk.remix.RemixCallback;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemixImply {
    protected RemixCallback callback;
    /**
     * Checked before each onFail and onProcess call, so nothing is reported to the caller once
     * cancel has run.
     */
    protected boolean canceled = false;
    /**
     * Cancelled by cancel when non-null; nothing in this class assigns it.
     */
    AudioRemix audioRemix;
    private Context context;
    private RemixType remixType;
    private String outDir;
    private String outName;
    /**
     * Synchronized wrapper; getTempFiles returns this live list itself, not a copy.
     */
    private List<String> tempFiles = Collections.synchronizedList(new ArrayList<>());
    private Event3DRemixInfo remixInfo;
    /**
     * PCM file converted from the input; set to null when a usable separated PCM file is used
     * instead.
     */
    private String pcmPath;

    public List<String> getTempFiles() {
        return tempFiles;
    }

    public void setRemixType(RemixType remixType) {
        this.remixType = remixType;
    }

    /**
     * Remix entry
     *
     * @param operator Remix operator
     * @param callback Remix callback
     */
    public void startRemix(RemixOperator operator, RemixCallback callback) {
        context = HAEApplication.getInstance().getAppContext();
        this.callback = callback;
        canceled = false;
        remixType = operator.getRemixType();

        // check if phone supports
        if (!(Build.SUPPORTED_64_BIT_ABIS.length > 0)) {
            SmartLog.i("RemixImply", "NOT SUPPORTED_32_BIT_ABISt");
            if (callback != null && !canceled) {
                callback.onFail(1010);
                reportEvent(1010, "3DRemix_ApplyAudioFile");
            }
            return;
        }
        SmartLog.i("RemixImply", "SUPPORTED_64_BIT_ABISt");

        // check input file permission
        if (!FileUtil.checkStoragePermission(context, operator.getRemixPath())
            || !FileUtil.checkStoragePermission(context, operator.getRemixOutDir())) {
            SmartLog.e("RemixImply", "no StoragePermission!");
            if (callback != null && !canceled) {
                callback.onFail(2002);
            }
            return;
        }

        // check output file name
        String outAudioName = operator.getRemixOutName();
        // A name that is null, empty or all spaces leaves outName unchanged; only a non-blank name
        // that passes isFileNameAvable replaces it.
        if (outAudioName != null) {
            outAudioName = outAudioName.trim();
        }
        if (!TextUtils.isEmpty(outAudioName)) {
            if (!FileUtil.isFileNameAvable(outAudioName)) {
                if (callback != null && !canceled) {
                    callback.onFail(3007);
                }
                return;
            }
            outName = outAudioName;
        }

        // check input separated file
        String inAudioSepPath = operator.getSepAudioPath();
        boolean useOrig = false;
        // A separated file is kept only when it exists, is non-empty and its path ends in "pcm". A
        // missing or empty file falls back to the original input.
        if (!TextUtils.isEmpty(inAudioSepPath)) {
            File inFile = new File(inAudioSepPath);
            // Example: "/x/sep.pcm" with 1024 bytes keeps useOrig false; "/x/sep.wav" or a
            // zero-length file sets it true.
            if (inFile.exists() && inFile.isFile() && inFile.length() > 0L) {
                useOrig = !inAudioSepPath.endsWith("pcm");
            } else {
                useOrig = true;
            }
        }

        // keep the separated file only when its suffix is PCM
        if (useOrig) {
            operator.setSepAudioPath("");
        }

        // check input file
        String inAudioPath = operator.getRemixPath();
        if (TextUtils.isEmpty(inAudioPath)) {
            SmartLog.e("RemixImply", "inAudioPath mustn't be null!");
            if (callback != null && !canceled) {
                callback.onFail(2003);
            }
            return;
        }
        File inFile = new File(inAudioPath);
        if (!inFile.exists() || !inFile.isFile() || !(inFile.length() > 0L)) {
            if (callback != null && !canceled) {
                callback.onFail(2003);
            }
            return;
        }

        // Format and duration are both read before the validity check; an invalid audio fails with
        // 4003.
        HAEAudioFormat audioFormat = HmcAudioEncoder.getAudioInfo(inAudioPath);
        long duration = AudioUtils.getDurationTime(inAudioPath);
        // check if input file is a valid audio
        if (!audioFormat.isValidAudio()) {
            if (callback != null && !canceled) {
                callback.onFail(4003);
            }
            return;
        }

        // check audio duration range
        if (duration >= 600000000L) {
            if (callback != null && !canceled) {
                callback.onFail(8011);
            }
            return;
        } else if (duration <= 3000000L) {
            if (callback != null && !canceled) {
                callback.onFail(8011);
            }
            return;
        }

        // check disk space for caching the model
        long diskSpace = new File(inAudioPath).length() + 57671680L;
        if (!StorageUtils.isHaveStorageSize(diskSpace)) {
            SmartLog.w("RemixImply", "no enough space to cache model.");
            callback.onFail(8016);
            return;
        }

        String outAudioDir = operator.getRemixOutDir();
        if (TextUtils.isEmpty(outAudioDir)) {
            if (callback != null && !canceled) {
                callback.onFail(1005);
            }
            return;
        }

        File outAudioDirFile = new File(outAudioDir);
        // mkdirs is tried only when the path is missing. An existing path that is a regular file
        // passes here and is rejected by the isDirectory check.
        if (!outAudioDirFile.exists() && !outAudioDirFile.mkdirs()) {
            if (callback != null && !canceled) {
                callback.onFail(8006);
            }
            return;
        }

        if (!outAudioDirFile.isDirectory()) {
            if (callback != null && !canceled) {
                callback.onFail(8006);
            }
            return;
        }

        outDir = outAudioDir;
        File outputFile = new File(outDir, outName + ".wav");
        // An existing outName.wav is never overwritten; the request fails with 1006.
        if (outputFile.exists()) {
            if (callback != null && !canceled) {
                callback.onFail(1006);
            }
            return;
        } else {
            // The write check uses a name prefixed with the current milliseconds, not the final
            // outName.wav tested above.
            String output = System.currentTimeMillis() + outName + ".wav";
            if (!FileUtil.checkFileWritePermission(outDir, output)) {
                SmartLog.e("RemixImply", "no StoragePermission!");
                if (callback != null && !canceled) {
                    callback.onFail(2002);
                }
                return;
            }
        }

        // parameter check finished, send start progress.
        notifyProcess(operator.getRemixPath(), operator.getRemixType(), 0, null);

        // remixInfo is created only here, so reportEvent does nothing for failures that occur
        // before this point.
        remixInfo = new Event3DRemixInfo();
        remixInfo.setRemixType(remixType);
        remixInfo.setStartTime(System.currentTimeMillis());
        remixInfo.setTimeStamp(System.currentTimeMillis());

        LocalModelManager localModelManager = new LocalModelManager(new AudioRemixModel());
        // With the model already present, prepareModel runs on this thread, then progress 0 is
        // sent again and the operator is enabled. Otherwise ModelInitCallback receives this
        // object, the operator and the manager.
        if (localModelManager.isModelDownload()) {
            SmartLog.i("RemixImply", "model has downloaded");
            // subsequent audio remix can skip model download
            prepareModel(localModelManager, operator, false);
            notifyProcess(operator.getRemixPath(), operator.getRemixType(), 0, null);
            operator.setEnabled(true);
        } else {
            SmartLog.i("RemixImply", "model not downloaded");
            localModelManager.initEngine(new ModelInitCallback(this, operator, localModelManager));
        }
    }

    /**
     * Fills the given bean, or a new one, with type, progress, status 1 and input path. After
     * cancel the bean is still filled but not delivered; with a null callback the update is only
     * logged.
     */
    private void notifyProcess(String path, RemixType remixType, int process, RemixBean remixBean) {
        if (remixBean == null) {
            remixBean = new RemixBean();
        }
        remixBean.setRemixType(remixType);
        remixBean.setProcess(process);
        remixBean.setStatus(1);
        remixBean.setInAudioPath(path);

        if (canceled) {
            SmartLog.d("RemixImply", "the task is canceled");
            return;
        }
        if (callback != null) {
            callback.onProcess(remixBean);
        } else {
            SmartLog.i("RemixImply", "mCallback is null");
        }
    }

    /**
     * Stamps the end time and the result code as text, then posts the event with interface type
     * "file".
     */
    private void reportEvent(int code, String event) {
        if (remixInfo != null) {
            remixInfo.setEndTime(System.currentTimeMillis());
            remixInfo.setResultDetail(String.valueOf(code));
            remixInfo.setInterfaceType("file");
            HianalyticsEventAudioAbility.postEvent(remixInfo, event, "file");
        }
    }

    /**
     * cancel remix
     */
    public void cancel() {
        // Stops the engine first, then sets canceled so that late progress or failure callbacks
        // are suppressed before onCancel is delivered.
        if (audioRemix != null) {
            audioRemix.cancel();
            SmartLog.i("RemixImply", "audio remix cancel");
        }
        canceled = true;
        if (callback != null) {
            callback.onCancel();
        }
        reportEvent(0, "3DRemix_RemixFileCancel");
        // Only forgets the recorded paths; this call deletes no files itself.
        tempFiles.clear();
    }

    /**
     * Two phases. With afterDownloadModel false, it picks the PCM source: either it calls itself
     * with true for a separated file, or it starts conversion whose completion goes to
     * AudioTransformCallback. With true, it starts RemixThread. If canceled, it only deletes
     * pcmPath.
     */
    private void prepareModel(LocalModelManager modelManager, RemixOperator operator, boolean afterDownloadModel) {
        if (afterDownloadModel) {
            // Reports 2007 and stops when neither a PCM path nor a separated path is available.
            if (TextUtils.isEmpty(pcmPath) && TextUtils.isEmpty(operator.getSepAudioPath())) {
                reportEvent(2007, "3DRemix_ApplyAudioFile");
                if (callback != null && !canceled) {
                    callback.onFail(2007);
                } else {
                    SmartLog.e("RemixImply", "mCallback is null or has canceled");
                }
                return;
            }
        }

        String modelPath = modelManager.getModelFilePath();
        if (!canceled) {
            if (afterDownloadModel) {
                String inAudioPath = pcmPath;
                String inAudioSepPath = operator.getSepAudioPath();
                // The remix thread writes into the model file's parent directory plus a separator,
                // not into outDir.
                String outAudioDir = new File(modelPath).getParent() + File.separator;
                RemixType remixType = operator.getRemixType();
                Thread remixThread =
                    new Thread(new RemixThread(this, inAudioSepPath, modelPath, inAudioPath, outAudioDir, remixType, operator));
                remixThread.start();
            } else {
                if (!TextUtils.isEmpty(operator.getSepAudioPath())) {
                    // A usable separated file makes conversion unnecessary, so pcmPath is cleared
                    // and the second phase runs directly.
                    pcmPath = null;
                    prepareModel(modelManager, operator, true);
                } else {
                    // transform audio to pcm
                    int index1 = operator.getRemixPath().lastIndexOf("/");
                    int index2 = operator.getRemixPath().lastIndexOf(".");
                    if (index2 <= index1) {
                        index2 = operator.getRemixPath().length();
                    }
                    String fileName = operator.getRemixPath().substring(index1, index2);
                    String pcmTempPath = FileUtil.getCacheDir(context) + fileName + System.currentTimeMillis() + "-origin.pcm";

                    HAEAudioExpansion.getInstance()
                        .transformAudio(context, operator.getRemixPath(), pcmTempPath,
                            new AudioTransformCallback(this, pcmTempPath, modelManager, operator));
                }
            }
        } else {
            FileUtil.deleteFile(pcmPath);
        }
    }

    /**
     * Entry i enables the type at position i, in the order VOCALS, DRUMS, BASS, PIANO, CHORDS,
     * GUITAR, OTHER; {1,0,0,1,0,0,0} gives [VOCALS, PIANO]. A null or empty array yields an empty
     * list. A non-empty array shorter than seven entries throws ArrayIndexOutOfBoundsException.
     */
    private List<RemixAudioType> parseRemixTypes(int[] remixs) {
        List<RemixAudioType> remixTypes = new ArrayList<>();
        if (remixs != null && remixs.length != 0) {
            if (remixs[0] != 0) {
                remixTypes.add(RemixAudioType.VOCALS);
            }
            if (remixs[1] != 0) {
                remixTypes.add(RemixAudioType.DRUMS);
            }
            if (remixs[2] != 0) {
                remixTypes.add(RemixAudioType.BASS);
            }
            if (remixs[3] != 0) {
                remixTypes.add(RemixAudioType.PIANO);
            }
            if (remixs[4] != 0) {
                remixTypes.add(RemixAudioType.CHORDS);
            }
            if (remixs[5] != 0) {
                remixTypes.add(RemixAudioType.GUITAR);
            }
            if (remixs[6] != 0) {
                remixTypes.add(RemixAudioType.OTHER);
            }
        } else {
            SmartLog.w("RemixImply", "remixs is null");
        }
        return remixTypes;
    }
}
