/*
 * Holds the names, paths and output stream for one file-mode noise-reduction job. The constructor
 * derives a temporary PCM name, and a wav name when no output name is given, from the current date
 * and epoch milliseconds. The PCM file lives in the application cache folder. savePcmToFile
 * appends processed bytes to the stream that separateVoice opens.
 */
package com.huawei.hms.audioeditor.sdk.noise;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.text.PathJoiner;

public class PcmFileHelper {

    /**
     * separateVoice reads this for its null check and storage-permission checks.
     */
    public Context context;

    // 缓存文件夹
    public String cacheDir = HAEApplication.getInstance().getAppContext().getCacheDir().getPath();

    // 需要处理的音频文件
    public String inAudioPath;

    // 输出文件所在文件夹
    public String outputDir;

    // 输出文件名
    public String fileName;

    // PCM 临时文件名，生成在 cacheDir 下
    public String pcmFileName;

    // 输出的 wav 文件名
    public String wavFileName;

    public BufferedOutputStream outputStream;

    public PcmFileHelper(Context context, String inAudioPath, String outputDir, String fileName) {
        this.context = context;
        this.inAudioPath = inAudioPath;
        this.outputDir = outputDir;
        this.fileName = fileName;
        // Built from a yyyy-MM-dd- date prefix plus the current epoch milliseconds, so names
        // differ between helpers made in different milliseconds.
        this.pcmFileName = new SimpleDateFormat("yyyy-MM-dd-").format(new Date()) + System.currentTimeMillis() + ".pcm";
        if (TextUtils.isEmpty(fileName)) {
            this.wavFileName = new SimpleDateFormat("yyyy-MM-dd-").format(new Date()) + System.currentTimeMillis() + ".wav";
        } else {
            // A given output name is passed to PathJoiner.appendExtension with ".wav"; an empty or
            // null name gets the generated timestamp name instead.
            this.wavFileName = PathJoiner.appendExtension(fileName, ".wav");
        }
    }

    /**
     * Needs outputStream to be open first, as separateVoice ensures. A failed mkdirs is only
     * logged, null data is skipped, and write errors are logged and dropped, so the caller never
     * sees a failure.
     */
    public void savePcmToFile(byte[] pcmData) {
        File fileFolder = new File(this.outputDir);
        if (!fileFolder.exists()) {
            boolean createSuccess = fileFolder.mkdirs();
            SmartLog.d("PCMFileHelper", "savePcmToFile mkdirs : " + createSuccess);
        }
        if (pcmData == null) {
            SmartLog.e("PCMFileHelper", "savePcmToFile pcmData == null");
            return;
        }
        try {
            this.outputStream.write(pcmData);
        } catch (IOException e) {
            SmartLog.e("PCMFileHelper", "savePcmToFile error + " + e.getMessage());
        }
    }

}
