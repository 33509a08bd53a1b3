/*
 * Checks an audio path before editing and returns a status code. An empty path or a file that does
 * not exist gives -3001. A .mp2 or .ogg extension gives -3002, as does a file whose format reports
 * no audio or a zero sample rate, bit depth or channel count. Only a file that passes every check
 * gives 0.
 */
package com.huawei.hms.audioeditor.sdk.util;

import app.ui.CommonUtils;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.HAEAudioExpansion;
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioFormat;

@KeepOriginal
public class CodecUtil {
    public static final String TAG = "CodecUtil";

    public static boolean checkFileExist(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return CommonUtils.fileExists(str);
    }

    /**
     * Compares the text from the last dot onwards, ignoring case, so "a.OGG" gives ".OGG" and is
     * rejected. A name with no dot is rejected too.
     */
    public static boolean isValidFileType(String str) {
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf == -1) {
            return false;
        }
        String substring = str.substring(lastIndexOf);
        return (".mp2".equalsIgnoreCase(substring) || ".ogg".equalsIgnoreCase(substring)) ? false : true;
    }

    public static int verificationAudio(String str) {
        // Empty paths are caught here, before isValidFileType dereferences the string.
        if (str == null || TextUtils.isEmpty(str)) {
            return -3001;
        }
        if (!isValidFileType(str)) {
            return -3002;
        }
        if (checkFileExist(str)) {
            HAEAudioFormat audioFormat = HAEAudioExpansion.getInstance().getAudioFormat(str);
            if (!audioFormat.isValidAudio()) {
                SmartLog.e(TAG, "There is no audio in " + str);
                return -3002;
            }
            // A format that has audio but reports any zero field, such as 0 channels, still fails
            // with -3002.
            if (audioFormat.getSampleRate() != 0 && audioFormat.getBitDepth() != 0 && audioFormat.getChannels() != 0) {
                return 0;
            }
            return -3002;
        }
        return -3001;
    }
}
