/*
 * Keeps a persistent cache that maps an input audio file, identified by the SHA-256 of its bytes,
 * to a JSON-serialized RemixCacheBean holding the path of a separated PCM file and its audio
 * types. Entries live in one private SharedPreferences file and point at PCM files under the 3dmix
 * folder of the app cache directory, whose names come from createSeparatedPcmPath and
 * createHvsPcmPath. getRemixCache returns an entry only while its JSON parses and its PCM file
 * still exists, and removes stale entries as it goes. putRemixCache and deleteCache write and
 * remove entries. The same class also maps per-stage progress onto an overall scale and posts
 * analytics events for cache clearing.
 */
package com.huawei.hms.audioeditor.sdk.remix.inner;

import app.ui.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.common.utils.GsonUtils;
import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventAudioAbility;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.Event3DRemixInfo;
import com.huawei.hms.audioeditor.sdk.remix.RemixAudioType;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class RemixCacheManager {
    /**
     * Start, timestamp and end are read back to back, so the event carries a result code rather
     * than a meaningful duration.
     */
    private static void postResultEvent(int errorCode, String eventName) {
        Event3DRemixInfo info = new Event3DRemixInfo();
        info.setStartTime(System.currentTimeMillis());
        info.setTimeStamp(System.currentTimeMillis());
        info.setEndTime(System.currentTimeMillis());
        info.setResultDetail(String.valueOf(errorCode));
        info.setInterfaceType("file");
        HianalyticsEventAudioAbility.postEvent(info, eventName, "file");
    }

    /**
     * Returns null when no application context is available, and callers must check for that
     * before editing.
     */
    private static SharedPreferences getPreferences() {

        Context context = HAEApplication.getInstance().getAppContext().getApplicationContext();

        if (context == null) {
            SmartLog.e("CacheManager", "getApplicationContext failed");
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.huawei.audioeditor.3dmix", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            SmartLog.e("CacheManager", "sharedPreferences is null");
        }
        return sharedPreferences;
    }

    /**
     * Builds <cache>/3dmix/<millis>-sep.pcm after making sure the folder exists; only the path
     * string is produced, no file is created, and null comes back if the context is null or the
     * folder cannot be made.
     */
    public static String createSeparatedPcmPath(Context context) {
        if (context != null && ensureCacheDir(context)) {
            return FileUtil.getCacheDir(context) + File.separator + "3dmix" + File.separator + System.currentTimeMillis() + "-sep.pcm";
        }
        SmartLog.e("CacheManager", "context is null or dir not exit");
        return null;

    }

    /**
     * Both the input file and the separated PCM file must exist; the audio type list is stored as
     * given, null included.
     */
    public static boolean putRemixCache(String inputPath, String separatePcmPath, List<RemixAudioType> remixAudioTypes) {
        if (TextUtils.isEmpty(inputPath) || !CommonUtils.fileExists(inputPath)) {
            SmartLog.e("CacheManager", "input path is null or not exit");
            return false;
        }
        // Cache entries are keyed by the SHA-256 of the input file.
        String keyStr = computeFileSha256(new File(inputPath));
        // A missing separated file also drops any entry already stored for this input, so
        // getRemixCache cannot later return a dead path.
        if (TextUtils.isEmpty(separatePcmPath) || !CommonUtils.fileExists(separatePcmPath)) {
            SmartLog.e("CacheManager", "seqPath path is null or not exit");
            removeCacheEntry(keyStr);
            return false;
        }

        RemixCacheBean remixCacheBean = new RemixCacheBean();
        remixCacheBean.setPath(separatePcmPath);
        remixCacheBean.setRemixAudioTypeList(remixAudioTypes);

        String json = GsonUtils.toJson(remixCacheBean);
        boolean flag = false;
        try {
            SharedPreferences sharedPreferences = getPreferences();
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(keyStr, json);
                // apply writes asynchronously, so a true result means the edit was queued, not
                // that it reached disk.
                editor.apply();
                flag = true;
            }
        } catch (Exception e) {
            SmartLog.e("CacheManager", "put failed.", e.getMessage());
        }

        return flag;

    }

    /**
     * Stages are picked by ordinal: the first three constants end at 30, 90 and 100, and any other
     * ordinal yields 0. For example, ordinal 1 with lastProcess 30 and currentProcess 50 gives 30
     * + (60 * 50) / 100 = 60.
     */
    public static int mapProcessProgress(RemixProcessManager.RemixProcessType type, long lastProcess, int currentProcess) {
        // Each process stage maps onto its own upper bound of the overall progress.
        switch (type.ordinal()) {
            case 0:
                return interpolateProgress(lastProcess, 30L, currentProcess);
            case 1:
                return interpolateProgress(lastProcess, 90L, currentProcess);

            case 2:
                return interpolateProgress(lastProcess, 100L, currentProcess);
            default:
                return 0;
        }
    }

    /**
     * Checks run in this order: equal bounds return start, reversed bounds return end, and
     * subProgress is clamped to the 0..100 range. Multiplying before dividing keeps precision, and
     * integer division truncates; for example 30..90 with subProgress 33 gives 30 + 1980 / 100 =
     * 49.
     */
    private static int interpolateProgress(long start, long end, int subProgress) {
        if (start == end) {
            return (int) start;
        }
        if (start > end) {
            SmartLog.i("ProcessManager", "min max than max, return max");
            return (int) end;
        }
        if (subProgress <= 0) {
            return (int) start;
        }
        if (subProgress >= 100) {
            return (int) end;
        }
        long progress = start + ((end - start) * subProgress) / 100;
        return (int) progress;
    }

    /**
     * Returns a 64-character lowercase hex digest, or null for a null or non-regular file or on a
     * read failure. The file is streamed in 1024-byte chunks, so memory use does not grow with
     * file size.
     */
    public static String computeFileSha256(File file) {
        String result = null;
        if (file != null && file.isFile()) {
            FileInputStream fileInputStream = null;
            try {
                int buffYLen = 1024;
                byte[] buffer = new byte[buffYLen];
                int numRead = 0;

                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                fileInputStream = new FileInputStream(file);
                while ((numRead = fileInputStream.read(buffer, 0, buffer.length)) != -1) {
                    messageDigest.update(buffer, 0, numRead);
                }

                result = toHexString(messageDigest.digest());
            } catch (NoSuchAlgorithmException | IOException e) {
                SmartLog.e("FILESDK_MODEL_Sha256Utils", "getFileSha256 failed: " + e.getMessage());
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException closeException) {
                        SmartLog.e("FILESDK_MODEL_Sha256Utils", "getFileSha256 failed " + closeException.getMessage());
                    }
                }

            }
        }

        return result;
    }

    /**
     * An absent key still counts as success; true only means the removal was queued through apply.
     */
    private static boolean removeCacheEntry(String key) {
        boolean flag = false;
        try {
            SharedPreferences sharedPreferences = getPreferences();
            if (sharedPreferences == null) {
                return false;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
            flag = true;
        } catch (Exception e) {
            SmartLog.e("CacheManager", "delete failed.", e.getMessage());
        }

        return flag;
    }

    /**
     * Same as createSeparatedPcmPath, except that the name ends in -hvs.pcm.
     */
    public static String createHvsPcmPath(Context context) {
        if (context != null && ensureCacheDir(context)) {
            return FileUtil.getCacheDir(context) + File.separator + "3dmix" + File.separator + System.currentTimeMillis() + "-hvs.pcm";
        }
        SmartLog.e("CacheManager", "context is null or dir not exit");
        return null;


    }

    /**
     * mkdirs also creates missing parent folders; a path that already exists is treated as success
     * without further checks.
     */
    private static boolean ensureCacheDir(Context context) {
        String dirs = CommonUtils.appendTwo(new StringBuilder().append(FileUtil.getCacheDir(context)), File.separator, "3dmix");
        File file = new File(dirs);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!Boolean.valueOf(mkdirs)) {
                SmartLog.e("CacheManager", "file is not exit");
                return false;
            }
        }
        return true;
    }

    /**
     * Any lookup that finds no value, unparsable JSON, or a PCM path that no longer exists removes
     * the entry before returning null, so stale entries are cleaned up as they are read.
     */
    public static RemixCacheBean getRemixCache(String inputPath) {
        if (TextUtils.isEmpty(inputPath) || !CommonUtils.fileExists(inputPath)) {
            SmartLog.e("CacheManager", "input path is null or not exit");
            return null;
        }
        String keyStr = computeFileSha256(new File(inputPath));
        SharedPreferences sharedPreferences = getPreferences();
        String seqPath = null;
        if (sharedPreferences != null) {
            seqPath = sharedPreferences.getString(keyStr, null);
        }

        if (TextUtils.isEmpty(seqPath)) {
            SmartLog.e("CacheManager", "seqPath path is null");
            removeCacheEntry(keyStr);
            return null;
        }
        // seqPath holds the stored JSON of the bean, not a file path.
        RemixCacheBean bean = GsonUtils.fromJson(seqPath, RemixCacheBean.class);
        if (null == bean) {
            SmartLog.e("CacheManager", "bean is null");
            removeCacheEntry(keyStr);
            return null;
        }
        if (!CommonUtils.fileExists(bean.getPath())) {
            SmartLog.e("CacheManager", "seqPath path is not exit");
            removeCacheEntry(keyStr);
            return null;
        }
        return bean;
    }

    /**
     * Masking with 255 gives the unsigned byte value, and a single-digit result gets a leading
     * zero, so each byte becomes exactly two characters: 0x0A gives "0a" and -1 gives "ff".
     */
    private static String toHexString(byte[] buffer) {
        StringBuilder sb = new StringBuilder(buffer.length * 2);

        for (int i = 0; i < buffer.length; ++i) {
            String s1 = Integer.toHexString(buffer[i] & 255);
            if (s1.length() == 1) {
                sb.append('0');
            }

            sb.append(s1);
        }

        return sb.toString();
    }

    /**
     * path is either the deleteAll marker or an input file whose cache entry is removed; in the
     * second case only the preferences entry goes, and the PCM file stays on disk.
     */
    public static boolean deleteCache(Context context, String path, List<String> files) {
        if (null == context) {
            SmartLog.e("CacheManager", "input context is null");
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            SmartLog.e("CacheManager", "input path is null");
            return false;
        }

        // Only this branch posts an analytics event: result 0 on success and 2007 on failure.
        if ("deleteAll".equals(path)) {
            String dirs = FileUtil.getCacheDir(context) + File.separator + "3dmix";
            boolean result = FileUtil.delete(context, dirs, files);
            if (result) {
                postResultEvent(0, "3DRemix_RemixFileClearCache");
                return true;
            } else {
                postResultEvent(2007, "3DRemix_RemixFileClearCache");
                return false;
            }
        }
        if (!CommonUtils.fileExists(path)) {
            SmartLog.e("CacheManager", "input path not exit");
            return false;
        }
        String keyStr = computeFileSha256(new File(path));
        return removeCacheEntry(keyStr);
    }
}
