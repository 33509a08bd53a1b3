/*
 * Holds the state of a noise-reduction session that works either on a stream of PCM frames or on a
 * whole file. setAudioFormat must succeed before processPcm changes any data, because it builds
 * the VqeVoice processor and decides whether input needs conversion. In file mode, separateVoice
 * checks the paths, reads the format from an AudioDecodeEngine and opens a cache PCM stream
 * through PcmFileHelper. It then hands the work to a single-thread executor. release reports
 * timing if frames were processed and clears the processor and, in file mode, the decode state.
 */
package com.huawei.hms.audioeditor.sdk.noise;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioDecodeEngine;
import com.huawei.hms.audioeditor.sdk.engine.audio.AudioSample;
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioSampleFormat;
import com.huawei.hms.audioeditor.sdk.engine.audio.VqeVoice;
import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventNoiseReduction;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventNoiseReductionInfo;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NoiseReductionBase {
    public VqeVoice vqeVoice;
    public boolean enabled = true;
    /**
     * Set on the first processed frame after a reset; reportEvent uses it as the event start.
     */
    public long startTime;
    public String sessionId;
    public boolean fileMode;
    /**
     * True unless the format is 16000 Hz, 2 channels, 16-bit, which decides between
     * convertAndProcess and process.
     */
    public boolean needsConversion = false;
    /**
     * Cleared by the first processPcm call and set again by release, so release only reports when
     * frames were processed.
     */
    public boolean firstFrame = true;
    /**
     * Runs NoiseReductionTask jobs one at a time on a single worker thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guards separateVoice against a second start; release clears it in file mode.
     */
    public boolean separating = false;
    public AudioDecodeEngine decodeEngine;
    public boolean decoding = false;
    public boolean audioFormatSet;
    public int bitDepth;
    public int channelCount;
    public int sampleRate;
    public PcmFileHelper pcmFileHelper;
    public String outputFileName;
    public String outputDir;
    public EventNoiseReductionInfo eventInfo;

    public NoiseReductionBase(boolean fileMode) {
        this.fileMode = fileMode;
    }

    /**
     * Passes data through unchanged until setAudioFormat has succeeded, so callers get their own
     * bytes back instead of a failure.
     */
    public byte[] processPcm(byte[] originPcmData) {
        if (audioFormatSet == false) {
            SmartLog.d("NoiseReductionBase", "processPcm return !");
            return originPcmData;
        }
        if (firstFrame) {
            startTime = System.currentTimeMillis();
            firstFrame = false;
        }
        return needsConversion ? vqeVoice.convertAndProcess(originPcmData) : vqeVoice.process(originPcmData);
    }

    public void release() {
        // Reports only if processPcm ran since the last reset, then re-arms the first-frame
        // timestamp.
        if (!firstFrame) {
            reportEvent(fileMode);
            firstFrame = true;
        }
        if (vqeVoice != null) {
            vqeVoice.release();
            vqeVoice = null;
            // Clearing the flag makes later processPcm calls pass data through instead of using
            // the released processor.
            audioFormatSet = false;
        }
        SmartLog.d("NoiseReductionBase", "release()");
        if (fileMode) {
            decoding = false;
            if (decodeEngine != null) {
                decodeEngine.done();
                decodeEngine = null;
            }
            // 当在分离转码阶段
            separating = false;
        }
    }

    /**
     * Validates in a fixed order and returns the first failure: 1001 for bit depth, 1002 for
     * channels, 1003 for sample rate. The fields and processor change only when all three pass,
     * and 0 means success.
     */
    public int setAudioFormat(int bitDepth, int channelCount, int sampleRate) {
        boolean check = false;
        if (bitDepth == 8 || bitDepth == 16
                || bitDepth == 24 || bitDepth == 32) {
            check = true;
        }
        if (!check) {
            SmartLog.e("NoiseReductionBase", "this bitDepth is not supported! " + bitDepth);
        }
        if (!check) {
            return 1001;
        }

        if (!checkChannelCount(channelCount)) {
            return 1002;
        }


        check = false;
        if (sampleRate == 7350 || sampleRate == 8000 || sampleRate == 11025
                || sampleRate == 12000 || sampleRate == 16000
                || sampleRate == 22050 || sampleRate == 24000
                || sampleRate == 32000 || sampleRate == 44100
                || sampleRate == 48000 || sampleRate == 64000
                || sampleRate == 88200 || sampleRate == 96000) {
            check = true;
        }
        if (!check) {
            SmartLog.e("NoiseReductionBase", "this sample rate is not supported! " + sampleRate);
        }
        if (!check) {
            return 1003;
        }
        this.bitDepth = bitDepth;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        final HmcAudioSampleFormat sampleFormat;
        // Only 8 and 32 get their own sample formats; both 16 and 24 fall to the default S16
        // format.
        switch (bitDepth) {
            case 8:
                sampleFormat = HmcAudioSampleFormat.HMC_SAMPLE_FMT_U8;
                break;
            case 32:
                sampleFormat = HmcAudioSampleFormat.HMC_SAMPLE_FMT_FLT;
                break;
            default:
                sampleFormat = HmcAudioSampleFormat.HMC_SAMPLE_FMT_S16;
                break;
        }
        AudioSample audioSample = new AudioSample(sampleFormat, sampleRate, channelCount);
        vqeVoice = new VqeVoice(audioSample);
        // For example, 44100 Hz mono 16-bit sets needsConversion, while 16000 Hz stereo 16-bit
        // does not.
        if (this.sampleRate != 16000 || this.channelCount != 2 || this.bitDepth != 16) {
            needsConversion = true;
        } else {
            needsConversion = false;
        }
        this.audioFormatSet = true;
        return 0;
    }

    /**
     * Accepts only mono or stereo and logs any other count.
     */
    public boolean checkChannelCount(int channelCount) {
        boolean check = false;
        if (channelCount == 1 || channelCount == 2) {
            check = true;
        }
        if (!check) {
            SmartLog.e("NoiseReductionBase", "this channel count is not supported! " + channelCount);
        }
        return check;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVqeReady() {
        return vqeVoice != null;
    }

    /**
     * Starts file separation. Every failure is reported through callback.onFail when a callback is
     * given, and the method then returns without starting work. outputDir is stored even when the
     * call is rejected as busy.
     */
    public void separateVoice(Context context, String inAudioUri, String outputUri, String audioName,
                              ChangeSoundCallback callback) {
        this.outputDir = outputUri;
        // A second call while a job runs fails with 8001 and leaves the running job untouched.
        if (separating) {
            if (callback != null) {
                callback.onFail(8001);
            }
            SmartLog.e("NoiseReductionBase", "Separate Voice is working!, please wait");
            return;
        }
        pcmFileHelper = new PcmFileHelper(context, inAudioUri, outputUri, audioName);
        // 校验输入输出参数，校验失败时已通过 callback 回调错误码
        boolean invalid = true;
        Context helperContext = pcmFileHelper.context;
        if (helperContext == null) {
            SmartLog.e("PCMFileHelper", "context mustn't be null!");
            if (callback != null) {
                callback.onFail(2001);
            }
        } else if (FileUtil.checkStoragePermission(helperContext, inAudioUri)
                && FileUtil.checkStoragePermission(pcmFileHelper.context, outputUri)) {
            if (pcmFileHelper.inAudioPath != null) {
                pcmFileHelper.inAudioPath = pcmFileHelper.inAudioPath.trim();
            }
            if (TextUtils.isEmpty(pcmFileHelper.inAudioPath)) {
                SmartLog.e("PCMFileHelper", "inAudioPath mustn't be null!");
                if (callback != null) {
                    callback.onFail(2003);
                }
            } else {
                File inFile = new File(pcmFileHelper.inAudioPath);
                // A missing path, a directory or a zero-length file all fail with 2003, the same
                // code as an empty path.
                if (inFile.exists() && inFile.isFile() && inFile.length() > 0L) {
                    boolean audioFile = FileUtil.isAudioFile(pcmFileHelper.inAudioPath);
                    SmartLog.d("PCMFileHelper", "isAudioFile : " + audioFile);
                    if (!audioFile) {
                        if (callback != null) {
                            callback.onFail(8008);
                        }
                    } else {
                        File outFile = new File(pcmFileHelper.outputDir, pcmFileHelper.wavFileName);
                        // Probes write access with a timestamp-prefixed name, so the probe does
                        // not collide with the real output name.
                        if (!FileUtil.checkFileWritePermission(pcmFileHelper.outputDir,
                                System.currentTimeMillis() + pcmFileHelper.wavFileName)) {
                            SmartLog.e("PCMFileHelper", "no StoragePermission!");
                            if (callback != null) {
                                callback.onFail(2002);
                            }
                        } else if (outFile.exists()) {
                            if (callback != null) {
                                callback.onFail(1006);
                            }
                        } else if (TextUtils.isEmpty(pcmFileHelper.outputDir)) {
                            if (callback != null) {
                                callback.onFail(1005);
                            }
                        } else {
                            File outFolder = new File(pcmFileHelper.outputDir);
                            // If the folder is missing, a failed mkdirs is an error; if it exists,
                            // it must be a directory. Both cases fail with 8006.
                            if (!outFolder.exists() ? !outFolder.mkdirs() : !outFolder.isDirectory()) {
                                if (callback != null) {
                                    callback.onFail(8006);
                                }
                            } else {
                                if (pcmFileHelper.fileName != null) {
                                    pcmFileHelper.fileName = pcmFileHelper.fileName.trim();
                                }
                                // An empty name is accepted, because PcmFileHelper has already
                                // generated a date-based wav name for that case.
                                if (TextUtils.isEmpty(pcmFileHelper.fileName)) {
                                    invalid = false;
                                } else {
                                    String name = pcmFileHelper.fileName;
                                    String trimmedName;
                                    boolean validFileName;
                                    // The name is already trimmed and non-empty here, so this
                                    // branch mainly enforces the limit of 127 characters before
                                    // the name-character check.
                                    if (name != null && !TextUtils.isEmpty(trimmedName = name.trim())
                                            && trimmedName.length() <= 127) {
                                        validFileName = FileUtil.isValidFileName(trimmedName);
                                    } else {
                                        validFileName = false;
                                    }
                                    if (validFileName) {
                                        invalid = false;
                                    } else if (callback != null) {
                                        callback.onFail(2004);
                                    }
                                }
                            }
                        }
                    }
                } else if (callback != null) {
                    callback.onFail(2003);
                }
            }
        } else {
            SmartLog.e("PCMFileHelper", "no StoragePermission!");
            if (callback != null) {
                callback.onFail(2002);
            }
        }
        if (invalid) {
            return;
        }
        decodeEngine = new AudioDecodeEngine(inAudioUri);
        decodeEngine.prepare();
        // The decoded file's own format replaces the caller's values; an unsupported one ends the
        // call with 2004.
        bitDepth = decodeEngine.getBitDepth();
        channelCount = decodeEngine.getChannelCount();
        sampleRate = decodeEngine.getSampleRate();
        int result = setAudioFormat(bitDepth, channelCount, sampleRate);
        if (result != 0) {
            if (callback != null) {
                callback.onFail(2004);
            }
            return;
        }
        // Opens the temporary PCM file in the cache folder only once per helper; savePcmToFile
        // writes to this stream.
        if (pcmFileHelper.outputStream == null) {
            pcmFileHelper.outputStream = FileUtil.getBufferedOutputStreamFromFile(pcmFileHelper.cacheDir + File.separator
                    + pcmFileHelper.pcmFileName);
        }
        outputFileName = pcmFileHelper.wavFileName;
        // Set only after every check and the stream setup succeed, so a failed call never blocks
        // later calls.
        separating = true;
        NoiseReductionTask task = new NoiseReductionTask(this, callback);
        executor.execute(task);
    }

    // 分离人声是否正在进行
    public boolean isSeparating() {
        return this.separating;
    }

    /**
     * Reuses one event object across reports and tags it as "file" or "stream" from the mode
     * passed in.
     */
    public final void reportEvent(boolean fileMode) {
        long endTime = System.currentTimeMillis();
        if (eventInfo == null) {
            eventInfo = new EventNoiseReductionInfo();
        }
        eventInfo.setStartTime(startTime);
        eventInfo.setEndTime(endTime);
        final String mode = fileMode ? "file" : "stream";
        HianalyticsEventNoiseReduction.postEvent(eventInfo, sessionId, mode);
    }

    /**
     * Returns a fixed scale of 1.0, which leaves volume unchanged.
     */
    public float getVolumeScale() {
        return 1.f;
    }
}
