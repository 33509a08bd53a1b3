/*
 * Reads a RIFF/WAVE file's header once on construction and again on request, recording the format
 * code, channel count, sample rate, byte rate, block alignment, bits per sample, the data chunk
 * length and how many header bytes go beyond the canonical 44. A failed header parse leaves
 * parseSucceeded false, and refreshWaveform then does nothing. Waveform extraction goes through
 * one WaveformExtractor, created on the first refresh and reused after that. Progress is shared
 * through lastParsedPosition, which setLastParsedPosition writes both to the field and to the
 * ThumbnailHelper record, and getLastParsedPosition prefers that stored record. A CountDownLatch
 * orders refreshes, so each refresh after the first waits until the previous run has reported its
 * position.
 */
package com.huawei.hms.audioeditor.sdk.codec;

import com.huawei.hms.audioeditor.sdk.engine.audio.thumbnail.ThumbnailData;
import com.huawei.hms.audioeditor.sdk.engine.audio.thumbnail.ThumbnailHelper;
import com.huawei.hms.audioeditor.sdk.util.FileHashUtils;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

public class WaveFileParser {

    private boolean cacheEnabled;
    private long dataLength = 0;
    private int audioFormat = 0;
    private int numChannels = 0;
    private int blockAlign;
    private long sampleRate = 0;
    private int byteRate;
    private int bitsPerSample = 0;
    /**
     * Bytes of skipped chunks and extra fmt bytes, so getHeaderSize can add them to 44; parseFile
     * resets it so that a re-parse does not count them twice.
     */
    private int extraChunkBytes = 0;
    private boolean parseSucceeded = false;
    private boolean finished = false;
    private boolean reinitRequested;
    private long lastParsedPosition;
    private final String filePath;
    /**
     * Replaced with a fresh latch of count 1 before each extraction and counted down by
     * setLastParsedPosition, so the next updateWaveform blocks until that report arrives.
     */
    private CountDownLatch parseLatch;
    private volatile WaveformExtractor waveformExtractor;


    /**
     * Parses the header straight away; on failure the format fields keep whatever values were read
     * before the error.
     */
    public WaveFileParser(String filePath, boolean isCache) {
        this.filePath = filePath;
        cacheEnabled = isCache;
        parseFile();
    }


    private synchronized void updateWaveform(String filePath) {
        long startTime = System.currentTimeMillis();
        if (waveformExtractor != null) {
            // wait until the previous extraction has reported its position
            try {
                parseLatch.await();
            } catch (InterruptedException e) {
                SmartLog.e("WaveFileParser", CodecLogUtil.createLogBuilder("wait get exception ").append(e.getMessage()).toString());
            }
        }
        // Read after the wait, so the position already includes what the previous extraction
        // reported.
        long curPosition = getLastParsedPosition(filePath);
        // Created before extract starts, so a position reported during this run counts down this
        // latch and not the one already released.
        parseLatch = new CountDownLatch(1);
        if (waveformExtractor == null) {
            waveformExtractor = new WaveformExtractor(this);
        }
        waveformExtractor.extract(curPosition, filePath);
        long endTime = System.currentTimeMillis();
        SmartLog.d("WaveFileParser",
            "read waveform info cost " + (endTime - startTime) + " ms");
        SmartLog.d("WaveFileParser",
            "dataLen is " + dataLength + ", last position is " + lastParsedPosition);
        // The position is read again after extraction; for example, with dataLength 1000 and a
        // stored position of 1000, the parser is marked finished.
        if (dataLength <= getLastParsedPosition(filePath)) {
            finished = true;
        }
    }

    /**
     * Opens the file, parses the header and closes both streams; only a parse that throws no
     * IOException sets parseSucceeded to true.
     */
    private void parseFile() {
        extraChunkBytes = 0;
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            fis = new FileInputStream(filePath);
            bis = new BufferedInputStream(fis);
            parseWaveHeader(bis);
        } catch (IOException e) {
            parseSucceeded = false;
            SmartLog.e("WaveFileParser", "parse wave file got exception " + e.getMessage());
            return;
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                SmartLog.e("WaveFileParser", e.getMessage());
            }
        }
        parseSucceeded = true;
    }

    /**
     * Passing true re-parses the header at once; passing false only records the flag.
     */
    public void setReinit(boolean isReinit) {
        reinitRequested = isReinit;
        if (reinitRequested) {
            SmartLog.d("WaveFileParser", "reInit the parser");
            parseFile();
        }
    }

    /**
     * Stops any running extraction before starting the next one, so the two runs do not overlap.
     */
    public void refreshWaveform(String filePath) {
        if (!parseSucceeded) {
            return;
        }
        if (waveformExtractor != null) {
            waveformExtractor.stop();
        }
        updateWaveform(filePath);
    }

    public ThumbnailData toThumbnailData() {
        ThumbnailData data = new ThumbnailData();
        data.filePath = filePath;
        // Evaluates to 127 for 8-bit samples and to 32767 for any other sample size.
        data.maxVolume = (int) (bitsPerSample != 8 ? Math.sqrt(32767 * 32767) : Math.sqrt(127 * 127));
        data.channelCount = numChannels;
        data.blockAlign = blockAlign;
        data.decodeSpaceTime = 10L;
        data.isSuccess = false;
        data.lastParsedPosition = lastParsedPosition;
        return data;
    }

    /**
     * Expects "RIFF", a size and "WAVE", then accepts one unknown chunk before "fmt ", reads the
     * fmt fields in order and skips chunks up to "data". The stream ends positioned at the first
     * sample byte.
     */
    private void parseWaveHeader(final BufferedInputStream bis) throws IOException {
        String riff = readString(bis, 4);
        if (!riff.endsWith("RIFF")) {
            throw new IOException("RIFF miss");
        }
        long chunkSize = readLong(bis);
        String wave = readString(bis, 4);
        if (!wave.endsWith("WAVE")) {
            throw new IOException("WAVE miss");
        }

        String fmt;
        long subChunk1Size;
        fmt = readString(bis, 4);

        if (!fmt.endsWith("fmt ")) {
            // skip one unexpected chunk before the format chunk
            long ignoreSize = readLong(bis);
            checkChunkSize(bis, ignoreSize);
            readString(bis, (int) ignoreSize);
            // The 8 covers the skipped chunk's 4-byte id and its 4-byte size field.
            extraChunkBytes += (8 + (int) ignoreSize);
            fmt = readString(bis, 4);
        }
        if (!fmt.endsWith("fmt ")) {
            throw new IOException("fmt miss");
        }
        subChunk1Size = readLong(bis);
        audioFormat = readShort(bis);

        numChannels = readShort(bis);
        if (numChannels <= 0) {
            SmartLog.e("WaveFileParser", CodecLogUtil.createLogBuilder("numChannels is ").append(numChannels).toString());
            throw new IOException("channels wrong");
        }
        SmartLog.d("WaveFileParser", CodecLogUtil.createLogBuilder("numChannels is ").append(numChannels).toString());

        sampleRate = readLong(bis);
        if (sampleRate <= 0) {
            SmartLog.e("WaveFileParser", CodecLogUtil.createLogBuilder("sampleRate is ").append(sampleRate).toString());
            throw new IOException("sample rate wrong");
        }
        SmartLog.d("WaveFileParser", CodecLogUtil.createLogBuilder("sampleRate is ").append(sampleRate).toString());

        byteRate = (int) readLong(bis);
        blockAlign = readShort(bis);
        SmartLog.d("WaveFileParser",
            "chunkSize is " + chunkSize + " subChunk1Size is " + subChunk1Size + " audioFormat is " + audioFormat
                + " byteRate is " + byteRate + " blockAlign is " + blockAlign);
        bitsPerSample = readShort(bis);
        SmartLog.d("WaveFileParser", CodecLogUtil.createLogBuilder("bitsPerSample is ").append(bitsPerSample).toString());
        // A fmt body longer than 16 bytes, for example 18, has its extra 2 bytes checked, counted
        // in extraChunkBytes and skipped.
        if (subChunk1Size > 16) {
            checkChunkSize(bis, subChunk1Size - 16);
        }
        int ignoreBytes = (int) (subChunk1Size - 16);
        if (ignoreBytes > 0) {
            extraChunkBytes += ignoreBytes;
            readBytes(bis, ignoreBytes);
        }

        String dataUp = readString(bis, 4);
        // Skips every chunk between fmt and data. The loop also stops once the stream reports no
        // more available bytes, and the check below then rejects the file.
        while (!dataUp.equals("data") && bis.available() > 0) {
            long extraSize = readLong(bis);
            // For example, a 25-byte chunk is skipped as 26 bytes.
            if (extraSize % 2 == 1) {
                // 如果不是偶数，跳过后面的一个字节
                extraSize++;
            }
            checkChunkSize(bis, extraSize);
            int extraChunkSize = (int) extraSize;
            extraChunkBytes += (8 + extraChunkSize);
            readBytes(bis, extraChunkSize);
            dataUp = readString(bis, 4);
        }
        if (!dataUp.endsWith("data")) {
            throw new IOException("data miss");
        }
        // The byte count declared by the data chunk, which is compared with the stored parse
        // position to decide when parsing has finished.
        dataLength = readLong(bis);
        SmartLog.d("WaveFileParser", CodecLogUtil.createLogBuilder("data length is ").append(dataLength).toString());
    }

    public void setCacheEnabled(boolean enableCache) {
        cacheEnabled = enableCache;
    }

    /**
     * Rejects negative sizes and sizes larger than the number of bytes bis.available() reports,
     * before any cast to int or skip.
     */
    private void checkChunkSize(final BufferedInputStream bis, long size) throws IOException {
        if (size < 0 || size > bis.available()) {
            throw new IOException("chunk size wrong");
        }
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    /**
     * A short read is only logged, and the unfilled bytes stay zero, so the returned text then
     * fails the tag checks in parseWaveHeader.
     */
    private String readString(final BufferedInputStream bis, int length) {
        byte[] chars = new byte[length];
        try {
            if (bis.read(chars) != length) {
                throw new IOException("no more data!!!");
            }
        } catch (IOException e) {
            SmartLog.e("WaveFileParser", e.getMessage());
        }
        return new String(chars, StandardCharsets.UTF_8);
    }

    // reads an unsigned little-endian 32-bit value, 0 on failure
    private long readLong(final BufferedInputStream bis) {
        long i = 0;
        try {
            byte[] bs;
            if (bis.read(bs = new byte[4]) != bs.length) {
                throw new IOException("no more data!!!");
            }
            // The cast on the top byte keeps values of 2^31 and above positive. For example, bytes
            // 44 AC 00 00 give 44100, and FF FF FF FF give 4294967295.
            i = ((bs[0] & 0xff) | ((bs[1] & 0xff) << 8)
                | ((bs[2] & 0xff) << 16) | ((long) (bs[3] & 0xff) << 24));
        } catch (IOException e) {
            SmartLog.e("WaveFileParser", e.getMessage());
        }
        return i;
    }

    public int getBlockAlign() {
        return blockAlign;
    }

    // reads a signed little-endian 16-bit value, 0 on failure
    private short readShort(final BufferedInputStream bis) {
        short i = 0;
        try {
            byte[] bs;
            if (bis.read(bs = new byte[2]) != bs.length) {
                throw new IOException("no more data!!!");
            }
            // The high byte is not masked, so its sign carries through: bytes 02 00 give 2, and FF
            // FF give -1.
            i = (short) ((bs[0] & 0xff) | (bs[1] << 8));
        } catch (IOException e) {
            SmartLog.e("WaveFileParser", e.getMessage());
        }
        return i;
    }

    /**
     * Updates the in-memory position, merges it into the stored thumbnail record (building a new
     * record from this parser when none exists), and releases a waiting refresh.
     */
    public void setLastParsedPosition(final long lastParsedPosition, String name) {
        this.lastParsedPosition = lastParsedPosition;
        ThumbnailData data = ThumbnailHelper.getInstance().readThumbnailData(name);
        if (data == null) {
            data = toThumbnailData();
        }
        SmartLog.d("WaveFileParser", "setLastParsedPosition is " + lastParsedPosition);
        data.lastParsedPosition = lastParsedPosition;
        ThumbnailHelper.getInstance().writeThumbnailData(data, name, "file_db");
        if (waveformExtractor != null) {
            parseLatch.countDown();
        }
    }

    /**
     * A stored thumbnail record for the path overrides the in-memory field, which is used only
     * when no record exists.
     */
    public long getLastParsedPosition(String filePath) {
        long lastParsedPosition = this.lastParsedPosition;
        ThumbnailData data = ThumbnailHelper.getInstance().readThumbnailData(filePath);
        if (data != null) {
            lastParsedPosition = data.lastParsedPosition;
            SmartLog.d("WaveFileParser", "getLastParsedPosition is " + lastParsedPosition);
        }
        return lastParsedPosition;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    /**
     * Fills a new array of the requested length; the callers here use it only to move the stream
     * past skipped bytes.
     */
    private byte[] readBytes(final BufferedInputStream bis, int length) {
        byte[] bytes = new byte[length];
        try {
            if (bis.read(bytes) != length) {
                throw new IOException("no more data!!!");
            }
        } catch (IOException e) {
            SmartLog.e("WaveFileParser", e.getMessage());
        }
        return bytes;
    }

    public long getDataLength() {
        return dataLength;
    }

    public String getFileHash() {
        return FileHashUtils.getFileHash(new File(filePath), true);
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * For example, one 26-byte LIST chunk adds 34 bytes, which gives a header size of 78.
     */
    public int getHeaderSize() {
        return 44 + extraChunkBytes;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public long getSampleRate() {
        return sampleRate;
    }

    public boolean isReinitRequested() {
        return reinitRequested;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

}
