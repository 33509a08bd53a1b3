/*
 * Checks a request to convert an audio file, then runs the job on one background thread. The job
 * decodes the input in steps of speed × 40 ms, passes each chunk through the subclass hook
 * changeSound, and appends what it returns to a temporary PCM file in the app cache directory.
 * That file is then converted into a WAV file in the output directory, and progress, success,
 * failure or cancellation is reported to the callback. The flags mIsChangingSound and mIsCancel
 * are shared between callers and the worker thread, and release resets both, stops the decoder and
 * deletes the temporary PCM. Call order matters: the public processFile must validate first and
 * set mOutPutDir, and only then may the private processFile name the files, check the target and
 * submit the job.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback;
import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventAudioAbility;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.logging.StringBuilderHelper;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import app.text.PathJoiner;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseFileApiProcess {
    public static final String TAG = "BaseFileApiProcess";

    /**
     * A trimmed output name longer than this is rejected by isFileNameAvailable, which the caller
     * reports as 8007.
     */
    protected static final int NAME_MAX_LENGTH = 127;

    /**
     * Step size of the decode loop in milliseconds at speed 1; both the read window and the step
     * are scaled by getSpeed().
     */
    private static final int TIMER_PLAY_PERIOD = 40;

    private static final String SUFFIX = ".wav";

    /**
     * Generated names are this date prefix, then the current epoch milliseconds, then the suffix,
     * so two names made in the same millisecond collide.
     */
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd-";

    /**
     * A single worker thread, so submitted jobs run one at a time in the order they were
     * submitted.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Set on the caller thread just before a job is submitted and cleared in release; while it is
     * true, the public processFile rejects new requests with 8001.
     */
    protected boolean mIsChangingSound = false;

    /**
     * Polled once per loop step by the worker, so a cancel takes effect at the next step; release
     * clears it.
     */
    protected boolean mIsCancel = false;

    protected String functionModule;

    protected int apiType;

    /**
     * Created lazily by the first job and then reused, with its times and result overwritten on
     * each run.
     */
    protected EventAudioAbilityInfo haEventInfo;

    /**
     * Assigned only after the public processFile has confirmed or created the directory;
     * checkFileExists, savePcmToFile and the WAV conversion all rely on it being set.
     */
    private String mOutPutDir;

    /**
     * Temporary PCM files always go to the app cache directory, whatever output directory the
     * caller gives.
     */
    private String mOutPutPcmDir;

    private String mPcmFileName;

    /**
     * Opened at the start of each job, written by savePcmToFile, and closed after the loop so the
     * PCM file is complete before conversion.
     */
    private BufferedOutputStream mPcmBufferedOutputStreamOne;

    /**
     * A new decoder is created for each job; release calls done() on it and drops the reference.
     */
    protected AudioDecodeEngine mAudioDecodeEngine;

    private String mWaveFileName;

    /**
     * The application instance must already hold a context when this object is built, because its
     * cache path is read here.
     */
    public BaseFileApiProcess() {
        //初始化的时副本路径
        mOutPutPcmDir = HAEApplication.getInstance().getAppContext().getCacheDir().getPath();
    }

    /**
     * The default returns null, so savePcmToFile is skipped and the PCM file stays empty;
     * subclasses return the processed bytes. packageIndex counts only non-empty chunks, starting
     * from 0.
     */
    public byte[] changeSound(byte[] pcm, int packageIndex) {
        return null;
    }

    /**
     * The default speed of 1 gives 40 ms reads (40000 µs) and 40 ms steps; a subclass returning
     * 1.5 gives 60000 µs reads and 60 ms steps.
     */
    public float getSpeed() {
        return 1.0f;
    }

    /**
     * Returns true when it has already reported a failure and the caller must stop. Write access
     * is probed with a millis-prefixed name (2002 on failure), an existing target gives 1006, and
     * the target is then created to prove it can be opened.
     */
    private boolean checkFileExists(ChangeSoundCallback afterProcessCallback) {
        File file = new File(mOutPutDir, mWaveFileName);
        if(!FileUtil.checkFileWritePermission(mOutPutDir, System.currentTimeMillis()+ mWaveFileName)){
            SmartLog.e(TAG, "no StoragePermission!");
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(2002);
            }
            return true;
        }
        if (file.exists()) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(1006);
            }
            return true;
        }

        FileOutputStream os = null;
        try {
            try {
                os = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                SmartLog.d(TAG, "FileNotFoundException");
                if (afterProcessCallback != null) {
                    afterProcessCallback.onFail(1006);
                }
                return true;
            }
        } finally {
            // The probe file is closed and deleted at once so that the WAV conversion creates the
            // real file later.
            try {
                if (os != null) {
                    os.close();
                    SmartLog.d(TAG, "file delete! " + file.delete());
                }
            } catch (IOException e) {
                SmartLog.d(TAG, e.getMessage());
            }
        }
        return false;
    }

    /**
     * Called from release on every outcome; it removes only the PCM file named for the current
     * job.
     */
    private void deletePcmFile() {
        File filePcm = new File(mOutPutPcmDir + File.separator + mPcmFileName);
        if (filePcm.exists()) {
            boolean delete = filePcm.delete();
            SmartLog.d(TAG, "deletePcmFile delete : " + delete);
        }
    }

    private String genPcmAudioName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        String fileName = dateFormat.format(new Date());
        fileName = StringBuilderHelper.createStringBuilder(fileName).append(System.currentTimeMillis()).append(".pcm").toString();
        return fileName;
    }

    private String genWaveAudioName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        String fileName = dateFormat.format(new Date());
        fileName = StringBuilderHelper.createStringBuilder(fileName).append(System.currentTimeMillis()).append(SUFFIX).toString();
        return fileName;
    }

    /**
     * Null, blank after trimming, or longer than NAME_MAX_LENGTH gives false; anything else is
     * left to FileUtil.isValidFileName.
     */
    private boolean isFileNameAvailable(String fileName) {
        if (fileName == null) {
            return false;
        }
        fileName = fileName.trim();
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        if (fileName.length() > NAME_MAX_LENGTH) {
            return false;
        }
        return FileUtil.isValidFileName(fileName);
    }

    /**
     * Write errors are only logged, so a job keeps going and can still report success with bytes
     * missing.
     */
    private void savePcmToFile(byte[] pcmData) {
        File fileDir = new File(mOutPutDir);
        if (!fileDir.exists()) {
            boolean mkdirs = fileDir.mkdirs();
            SmartLog.d(TAG, "savePcmToFile mkdirs : " + mkdirs);
        }
        if (pcmData == null) {
            SmartLog.e(TAG, "savePcmToFile pcmData == null");
            return;
        }
        try {
            mPcmBufferedOutputStreamOne.write(pcmData);
        } catch (IOException e) {
            SmartLog.e(TAG, StringBuilderHelper.createStringBuilder("savePcmToFile error + ").append(e.getMessage()).toString());
        }
    }

    /**
     * Only sets the flag; the worker notices it at the start of its next step, then calls release
     * and onCancel.
     */
    @KeepOriginal
    public void cancel() {
        SmartLog.d(TAG, "cancel()");
        mIsCancel = true;
    }

    /**
     * Each check reports one code and returns without touching any state, in this order: busy
     * 8001, null context 2001, storage permission 2002, empty or unusable input 2003, not audio
     * 8008, empty output directory 1005, directory not creatable or not a directory 8006, bad name
     * 8007.
     */
    public void processFile(Context context, String inAudioPath, String outAudioDir, String outAudioName,
        ChangeSoundCallback afterProcessCallback) {
        if (mIsChangingSound) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(8001);
            }
            SmartLog.e(TAG, "Separate Voice is working!, please wait");
            return;
        }
        if (context == null) {
            SmartLog.e(TAG, "context mustn't be null!");
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(2001);
            }
            return;
        }
        if(!FileUtil.checkStoragePermission(context, inAudioPath) || !FileUtil.checkStoragePermission(context, outAudioDir)){
            SmartLog.e(TAG, "no StoragePermission!");
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(2002);
            }
            return;
        }
        // The storage permission check above sees the untrimmed path; trimming happens only here.
        if (inAudioPath != null) {
            inAudioPath = inAudioPath.trim();
        }
        if (TextUtils.isEmpty(inAudioPath)) {
            SmartLog.e(TAG, "inAudioPath mustn't be null!");
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(2003);
            }
            return;
        }
        File inAudioFile = new File(inAudioPath);
        if (!inAudioFile.exists() || !inAudioFile.isFile() || inAudioFile.length() <= 0) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(2003);
            }
            return;
        }
        boolean isAudioFile = FileUtil.isAudioFile(inAudioPath);
        SmartLog.d(TAG, "isAudioFile : " + isAudioFile);
        if (!isAudioFile) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(8008);
            }
            return;
        }
        if (TextUtils.isEmpty(outAudioDir)) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(1005);
            }
            return;
        }
        File outAudioFileDir = new File(outAudioDir);
        if (!outAudioFileDir.exists()) {
            boolean mkdirs = outAudioFileDir.mkdirs();
            if (!mkdirs) {
                if (afterProcessCallback != null) {
                    afterProcessCallback.onFail(8006);
                }
                return;
            }
        } else if (!outAudioFileDir.isDirectory()) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(8006);
            }
            return;
        }
        mOutPutDir = outAudioDir;

        if (outAudioName != null) {
            outAudioName = outAudioName.trim();
        }
        // An empty or null name is allowed and means a generated name; only a non-empty name is
        // checked.
        if (!TextUtils.isEmpty(outAudioName) && !isFileNameAvailable(outAudioName)) {
            if (afterProcessCallback != null) {
                afterProcessCallback.onFail(8007);
            }
            return;
        }
        processFile(inAudioPath, outAudioName, afterProcessCallback);
    }

    public boolean checkIsWorking() {
        return mIsChangingSound;
    }

    /**
     * Runs on the worker after failure, cancel or success, and can also be called by the owner;
     * clearing mIsChangingSound last keeps new requests rejected until cleanup is done.
     */
    public void release() {
        SmartLog.d(TAG, "release()");
        mIsCancel = false;
        if (mAudioDecodeEngine != null) {
            mAudioDecodeEngine.done();
            mAudioDecodeEngine = null;
        }
        deletePcmFile();
        mIsChangingSound = false;
    }

    /**
     * Names the PCM and WAV files, checks the target, marks the object busy, and submits the
     * decode-and-convert job.
     */
    private void processFile(String inAudioPath, String outAudioName, ChangeSoundCallback afterProcessCallback) {
        //pcm文件名
        mPcmFileName = genPcmAudioName();
        //wav文件名
        if (TextUtils.isEmpty(outAudioName)) {
            mWaveFileName = genWaveAudioName();
        } else {
            mWaveFileName = PathJoiner.joinWithSuffix(outAudioName, SUFFIX);
        }
        // This returns before the busy flag is set, so a failed target check leaves the object
        // idle and ready for another call.
        if (checkFileExists(afterProcessCallback)) {
            return;
        }
        // The flag is set on the calling thread before the job is queued, so an immediate second
        // call is rejected rather than queued behind this one.
        mIsChangingSound = true;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (haEventInfo == null) {
                    haEventInfo = new EventAudioAbilityInfo();
                }
                long startTime = System.currentTimeMillis();
                haEventInfo.setStartTime(startTime);
                haEventInfo.setTimeStamp(startTime);
                //原始文本的pcm输出流
                mPcmBufferedOutputStreamOne =
                    FileUtil.getBufferedOutputStreamFromFile(mOutPutPcmDir + File.separator + mPcmFileName);
                mAudioDecodeEngine = new AudioDecodeEngine(inAudioPath);
                // On a failed prepare this calls release() before reporting, so mIsChangingSound
                // is cleared and later calls are accepted.
                if (!mAudioDecodeEngine.prepare()) {
                    release();
                    if (afterProcessCallback != null) {
                        afterProcessCallback.onFail(8008);
                    }
                    return;
                }

                mAudioDecodeEngine.setSpeed(getSpeed());

                //毫秒
                long durationTime = mAudioDecodeEngine.getDurationTime() / 1000;

                int pcmPackageIndex = 0;

                //播放进度
                int progress = 0;

                long i = 0;
                // The loop stops once less than one 40 ms step is left; for a 1000 ms input at
                // speed 1, i runs 0, 40, …, 960, giving 25 steps, and any tail shorter than a step
                // is not read.
                while (i <= durationTime - TIMER_PLAY_PERIOD) {
                    if (mIsCancel) {
                        SmartLog.i(TAG, "call cancel");
                        // release clears both flags before onCancel runs, so the callback may
                        // start a new job.
                        release();
                        if (afterProcessCallback != null) {
                            afterProcessCallback.onCancel();
                        }
                        haEventInfo.setEndTime(System.currentTimeMillis());
                        haEventInfo.setResultDetail("90001");
                        HianalyticsEventAudioAbility.postEvent(haEventInfo, functionModule, "file");
                        return;
                    }
                    //取出的 是目标 的pcm数据 和原始的时长是一样的
                    long durationUs = (long) (getSpeed() * (TIMER_PLAY_PERIOD * 1000));
                    byte[] audioPackage = mAudioDecodeEngine.getPcmDataUseCache(i, durationUs);
                    long startTime1 = System.currentTimeMillis();
                    // Busy-polls the decoder for up to about 20 ms while it returns null; an empty
                    // array is not retried.
                    while (audioPackage == null) {
                        long endTime1 = System.currentTimeMillis();
                        if (endTime1 - startTime1 < 20) {
                            audioPackage = mAudioDecodeEngine.getPcmDataUseCache(i, durationUs);
                        } else {
                            break;
                        }
                    }

                    // A missing chunk is logged and skipped, but i still advances and
                    // pcmPackageIndex is not incremented, so the output gets a gap.
                    if (audioPackage == null || audioPackage.length == 0) {
                        SmartLog.e(TAG,
                            PathJoiner.joinWithValue("getPcmDataUseCache: audioPackage == null， time： ", i, " durationUs: ")
                                .append(durationUs).toString());
                    } else {
                        // 百分比播放进度
                        int progress2 = (int) ((i * 100f / durationTime) + 0.5f);
                        progress2 = progress2 >= 100 ? 100 : progress2;
                        if (progress != progress2) {
                            progress = progress2;
                            if (afterProcessCallback != null) {
                                afterProcessCallback.onProgress(progress);
                            }
                        }

                        byte[] changePcm = changeSound(audioPackage, pcmPackageIndex++);
                        if (changePcm != null) {
                            savePcmToFile(changePcm);
                        }
                    }

                    // The product is truncated to long, so a speed of 1.01 steps by 40 ms, not
                    // 40.4 ms.
                    i = (long) (getSpeed() * TIMER_PLAY_PERIOD + i);
                }
                // The stream must be closed here to flush its buffer to disk before convertPcm2Wav
                // reads the PCM file.
                if (mPcmBufferedOutputStreamOne != null) {
                    try {
                        mPcmBufferedOutputStreamOne.close();
                    } catch (IOException e) {
                        SmartLog.e(TAG, StringBuilderHelper.createStringBuilder("mBufferedOutputStreamOne.close error ").append(e.getMessage()).toString());
                    }
                }
                FileUtil.convertPcm2Wav(mOutPutPcmDir + File.separator + mPcmFileName,
                    mOutPutDir + File.separator + mWaveFileName, 44100, 2, 16);
                haEventInfo.setEndTime(System.currentTimeMillis());
                // The finished path posts result detail 0, and the cancel path posts 90001
                // instead.
                haEventInfo.setResultDetail("0");
                HianalyticsEventAudioAbility.postEvent(haEventInfo, functionModule, "file");
                if (afterProcessCallback != null) {
                    SmartLog.d(TAG, "onSuccess");
                    // The callback runs before release, so during onSuccess the job still counts
                    // as working and the temporary PCM still exists.
                    afterProcessCallback.onSuccess(mOutPutDir + File.separator + mWaveFileName);
                }
                release();
            }
        });
    }
}
