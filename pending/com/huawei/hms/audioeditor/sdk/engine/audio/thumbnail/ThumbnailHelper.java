/*
 * Process-wide helper for the audio thumbnail cache. Cache directories are keyed by the first ten
 * characters of a file hash, placed under the external cache dir (falling back to the internal
 * cache dir) or under the files dir. ThumbnailData is stored there as JSON in a file named file_db
 * and read back. The helper also opens buffered output streams with their parent folders created,
 * and turns the start time in an extract map into the byte offset ThumbnailExtractor uses. Reads
 * and writes of file_db are synchronized on the singleton, so they do not interleave.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio.thumbnail;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.codec.CodecLogUtil;
import com.huawei.hms.audioeditor.sdk.util.FileHashUtils;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * thumbnail helper
 */
public class ThumbnailHelper {
    private static final String TAG = "ThumbnailHelper";

    private static final String FILE_NAME_DB = "file_db";

    /**
     * Serializer configured in the constructor and used only by writeThumbnailData.
     * readThumbnailData parses with a fresh default Gson instead.
     */
    private volatile Gson gson;

    /**
     * Constructor
     */
    public ThumbnailHelper() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.i = true;
        gson = gsonBuilder.create();
    }

    public static ThumbnailHelper getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * external Cache Path
     *
     * @param filePath source file path
     * @return cache path
     */
    public String getExternalCachePath(String filePath) throws IOException {
        File f = new File(filePath);
        // Files with the same content hash share one directory. The hash must have at least ten
        // characters, or substring throws.
        String hashCode = FileHashUtils.getFileHash(f, true);
        if (hashCode == null) {
            return null;
        }
        String subHashCode = hashCode.substring(0, 10);
        // Null comes back when there is no hash, no context or no files directory, although the
        // files directory is not used below.
        if (HAEApplication.getInstance().getAppContext() == null) {
            return null;
        }
        File filesDirs = HAEApplication.getInstance().getAppContext().getFilesDir();
        if (filesDirs == null) {
            return null;
        }
        File externalCacheDir = HAEApplication.getInstance().getAppContext().getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = HAEApplication.getInstance().getAppContext().getCacheDir();
        }
        String path = externalCacheDir.getCanonicalPath() + File.separator + "audioCache" + File.separator + subHashCode;
        File pathFile = new File(path);
        // The directory is created here, but the path is returned even if creation fails.
        if (!pathFile.exists() && !pathFile.mkdirs()) {
            SmartLog.e(TAG, "create the cache path failed.");
        }
        return path;
    }

    /**
     * read Thumbnail Data
     *
     * @param cachePath cache path
     * @return cache data
     */
    public synchronized ThumbnailData readThumbnailData(String cachePath) {
        if (cachePath == null) {
            SmartLog.e(TAG, "Can not create cacheFile");
            return null;
        }
        ThumbnailData data = null;
        BufferedReader reader = null;
        // Builds the path cachePath/file_db.
        String file = CodecLogUtil.createLogBuilder(cachePath).append(File.separator).append(FILE_NAME_DB).toString();
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            // Reads the whole file in chunks of 2048 chars, decoded as UTF-8.
            char[] buf = new char[2048];
            int readCount;
            StringBuilder sb = new StringBuilder();
            while ((readCount = reader.read(buf)) != -1) {
                sb.append(new String(buf, 0, readCount));
            }
            String json = sb.toString();
            Gson gson1 = new Gson();
            data = gson1.fromJson(json, ThumbnailData.class);
        } catch (JsonSyntaxException e) {
            SmartLog.i(TAG, "JsonSyntaxException");
        } catch (IOException e) {
            SmartLog.i(TAG, "No DB FILE");
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                CodecLogUtil.logIoException(e, CodecLogUtil.createLogBuilder("ReadThumbnailData Error :"), TAG);
            }
        }
        return data;
    }


    /**
     * get Files Cache Path
     *
     * @param filePath file path
     * @return cache path
     */
    public String getFilesCachePath(String filePath) throws IOException {
        File f = new File(filePath);
        // Uses the same ten-character key as getExternalCachePath but is rooted in the files
        // directory. Unlike that method, it does not create the directory.
        String hashCode = FileHashUtils.getFileHash(f, true);
        if (hashCode == null) {
            return null;
        }
        String subHashCode = hashCode.substring(0, 10);

        if (HAEApplication.getInstance().getAppContext() == null) {
            return null;
        }
        File filesDirs = HAEApplication.getInstance().getAppContext().getFilesDir();
        if (filesDirs == null) {
            return null;
        }
        return HAEApplication.getInstance().getAppContext().getFilesDir().getCanonicalPath()
                + File.separator + "audioCache" + File.separator + subHashCode;
    }

    /**
     * get Buffered Output Stream
     *
     * @param path file path
     * @param append 是否追加
     * @return output stream
     */
    public static BufferedOutputStream getBufferedOutputStream(String path, boolean append) {
        // The caller owns the returned stream and must close it. It returns null for an empty
        // path, a path without a separator, or an IOException while opening. With append false, an
        // existing file is truncated.
        BufferedOutputStream bufferedStream = null;
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            int index = path.lastIndexOf(File.separator);
            if (index == -1) {
                return null;
            }
            String parent = path.substring(0, index);
            File file = new File(parent);
            // Failure to create the parent folders or the file is only logged. The
            // FileOutputStream constructor then throws, and null is returned.
            if (!file.exists() && !file.mkdirs()) {
                SmartLog.e(TAG, "create the parent path failed.");
            }
            File targetFile = new File(path);
            if (!targetFile.exists() && !targetFile.createNewFile()) {
                SmartLog.e(TAG, "create the target file failed.");
            }
            FileOutputStream fileStream = new FileOutputStream(targetFile, append);
            bufferedStream = new BufferedOutputStream(fileStream);
        } catch (IOException e) {
            SmartLog.e("GetBufferedOutputStreamFromFile exception", e.getMessage());
        }
        return bufferedStream;
    }

    /**
     * write thumbnail data
     *
     * @param data     thumbnail data
     * @param saveDir  save dir
     * @param fileName file name
     */
    public synchronized void writeThumbnailData(ThumbnailData data, String saveDir, String fileName) {
        String infoJson = gson.toJson(data);
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;
        // Adding the trailing separator lets saveDir + fileName form a valid path.
        if (!saveDir.endsWith(File.separator)) {
            saveDir = CodecLogUtil.createLogBuilder(saveDir).append(File.separator).toString();
        }
        try {
            File file = new File(saveDir);
            // mkdirs also returns false when the directory already exists, so this log does not
            // always mean a failure.
            if (!file.mkdirs()) {
                SmartLog.e(TAG, "create dir failed!");
            }
            file = new File(saveDir + fileName);
            // An existing file is deleted and then recreated by the non-append FileOutputStream
            // below. Old content is replaced, not extended.
            if (file.exists()) {
                if (!file.delete()) {
                    SmartLog.e(TAG, "delete old file failed");
                }
            } else {
                if (!file.createNewFile()) {
                    SmartLog.e(TAG, "create new file failed");
                }
            }
            FileOutputStream fileStream = new FileOutputStream(file, false);
            osw = new OutputStreamWriter(fileStream, Charset.defaultCharset());
            bw = new BufferedWriter(osw);
            bw.write(infoJson);
        } catch (IOException error) {
            SmartLog.e(TAG, "writeDataToFile Error :" + error.getMessage());
        } finally {
            // Closing the BufferedWriter flushes the JSON and closes the wrapped writer and file
            // stream. The later osw.close() then has no effect.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException error1) {
                    SmartLog.e(TAG, error1.getMessage());
                }
            }
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException error1) {
                    SmartLog.e(TAG, error1.getMessage());
                }
            }
        }
    }

    /**
     * 计算需要跳过的字节数
     *
     * @param extractMap   extract Map
     * @param skipSize     skip Size 1
     * @return skip bytes
     */
    public long calcSkipBytes(HashMap<String, Object> extractMap, int skipSize) {
        // Computes the byte offset of the first wanted sample: start_time divided by space_time
        // (integer division), times skipSize bytes per frame. For example, 1005 / 10 = 100 frames,
        // and times 4 gives 400. A null map gives offset 0, and space_time must be nonzero.
        if (extractMap == null) {
            return 0;
        }
        long skipBytes = ((long) extractMap.get("start_time")) / ((long) extractMap.get("space_time")) * skipSize;
        return skipBytes;
    }

    /**
     * holder for creating a ThumbnailHelper instance
     */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call. Class initialisation yields one instance across threads.
         */
        private static ThumbnailHelper INSTANCE = new ThumbnailHelper();

        public static ThumbnailHelper getInstance() {
            return INSTANCE;
        }
    }
}
