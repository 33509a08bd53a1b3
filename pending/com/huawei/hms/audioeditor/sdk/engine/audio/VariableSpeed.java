/*
 * Changes audio speed through a handle from a native library. processPcm turns the input bytes
 * into shorts and averages stereo pairs to mono. It then runs the native adjuster and copies the
 * mono result back into both channels, and feedChunk regroups that output into fixed 40 ms blocks.
 * Each call returns at most one queued block, or an empty array. All use of the handle goes
 * through lock, so applySpeed, processPcm, adjustShorts and release never overlap. release closes
 * the handle and sets it to zero, and afterwards applySpeed and adjustShorts log and return early.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio;

import com.huawei.hms.audioeditor.sdk.player.AudioOutputBase;
import com.huawei.hms.audioeditor.sdk.player.LogTextBuilder;
import com.huawei.hms.audioeditor.sdk.player.PcmConverter;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A class to support Audio speed.
 *
 */
public class VariableSpeed extends AudioOutputBase {
    static {
        // Runs when the class is first initialised; every native method below depends on this
        // library being loaded.
        System.loadLibrary("VariableSpeed");
    }

    private final static String TAG = "Audio-VariableSpeed";

    /**
     * Guards mHandle, mSpeed and bufferSize for all native calls; adjustShorts re-enters it from
     * processPcm, which Java's reentrant monitors allow.
     */
    public final Object lock = new Object();

    /**
     * Zero means no usable native handle, either because creation failed or because release has
     * run.
     */
    public long mHandle = 0L;

    /**
     * Number of bytes already filled in mTemporaryByteArrayOfFortyMs that are waiting to complete
     * a block.
     */
    public int mIncreaseSizeOfmFortyMsBytes = 0;

    /**
     * 44100 × 2 × 2 × 40 / 1000 = 7056 bytes, which matches the constructor formula for 44100 Hz,
     * two bytes per sample and two channels; the constructor replaces it when parameters are
     * given.
     */
    public int mSizeOfFortyMs = 44100 * 2 * 2 * 40 / 1000;

    public byte[] mTemporaryByteArrayOfFortyMs = new byte[mSizeOfFortyMs];

    public float mSpeed = 1.0f;

    /**
     * Holds complete 40 ms blocks until getPollData hands them out, one per call.
     */
    public LinkedBlockingQueue<byte[]> dataQueue = new LinkedBlockingQueue<>();

    public int mSampleRate;

    public int mChannel;

    public int mBitRate;

    /**
     * Capacity of the native output buffer; it only ever grows, so a burst of large inputs keeps
     * it large.
     */
    public int bufferSize = 0;

    public PcmConverter pcmConverter;

    public VariableSpeed(AudioSpeedParameters audioSpeedParameters) {
        if (audioSpeedParameters != null) {
            mSampleRate = audioSpeedParameters.getSampleRate();
            mHandle = generateHandle(mSampleRate);
            if (mHandle == 0L) {
                SmartLog.w(TAG, "failed to create mHandle");
            }
            mChannel = audioSpeedParameters.getChannel();
            mBitRate = audioSpeedParameters.getBitRate();

            // Bytes per 40 ms: rate × bytes per sample × channels × 40 / 1000, using integer
            // division.
            mSizeOfFortyMs = (mSampleRate * (mBitRate / 8) * mChannel * 40) / 1000;
            // For example, a product of 7057 with 4-byte frames leaves 7057 % 4 = 1, so 3 bytes
            // are added to reach 7060.
            if (mSizeOfFortyMs % (mChannel * (mBitRate / 8)) != 0) {
                // Round the buffer up to a whole number of frames (sample size times channel count).
                mSizeOfFortyMs +=
                    ((mChannel * (mBitRate / 8)) - (mSizeOfFortyMs % (mChannel * (mBitRate / 8))));
            }
            mTemporaryByteArrayOfFortyMs = new byte[mSizeOfFortyMs];
        }
        pcmConverter = new PcmConverter();
    }

    @KeepOriginal
    private native long generateHandle(int mSampleRate);

    @KeepOriginal
    private native void setSpeed(long mHandle,float speed);

    @KeepOriginal
    private native int adjustAudio(long mHandle, short[] in_pcm, int in_length, short[] out_pcm);

    @KeepOriginal
    private native int closeHandle(long mHandle);

    /**
     * Apply speed change
     *
     * @param speed float >0
     */
    public void applySpeed(float speed) {
        // Speed is clamped to the range 0.1 to 10 before it is stored and passed to the native
        // handle; nothing changes when there is no handle.
        synchronized (lock) {
            if (mHandle == 0) {
                SmartLog.w(TAG,"mHandle is null");
                return;
            }
            if (speed < 0.1f) {
                speed = 0.1f;
            }
            if (speed > 10f) {
                speed = 10f;
            }
            mSpeed = speed;
            setSpeed(mHandle, speed);
        }
    }

    /**
     * Sets the playback speed,apply it in real time.
     *
     * @param inPcm Input audio data
     * @return Audio data processed
     */
    public byte[] processPcm(byte[] inPcm) {
        // Null or empty input is returned as is, without touching the queue.
        if (inPcm == null || inPcm.length == 0) {
            SmartLog.d(TAG,"inPcm is Empty!");
            return inPcm;
        }

        synchronized (lock) {
            short[] in_pcm = pcmConverter.toShorts(inPcm);
            short[] all = in_pcm;
            if (mChannel == 2) {
                if (in_pcm.length > 0) {
                    all = new short[in_pcm.length / 2];
                    int k = 0;
                    for (int i = 0; i < all.length; i++) {
                        // Averages each left and right pair in int, so the sum cannot overflow a
                        // short; an odd trailing sample is dropped by the halved length.
                        all[i] = (short) ((int) (in_pcm[k] + in_pcm[k + 1]) / 2);
                        k += 2;
                    }
                } else {
                    all = new short[0];
                }
            }
            // At speed 2.0, 1764 mono samples give ceil(882) = 882, so the buffer becomes at least
            // 882 × 2 + 256 = 2020 shorts.
            int estiLength = (int) Math.ceil(all.length / mSpeed);
            // Allowing buffer overflow.
            bufferSize = Math.max(estiLength * 2 + 256, bufferSize);

            short[] out_pcm = new short[bufferSize];
            int out_length = adjustShorts(all, all.length, out_pcm);
            SmartLog.d(TAG,"process input(" + all.length + ") " + "under speed(" + mSpeed + ")," + " got output(" + out_length + "/" + bufferSize + ")");
            short[] temp;
            if (out_length <= 0) {
                // When the native call produces nothing, one earlier queued block, or an empty
                // array, is still returned, so the queue keeps draining.
                return getPollData();
            } else {
                temp = Arrays.copyOf(out_pcm, out_length);
                if (mChannel == 2) {
                    if (temp != null && temp.length > 0) {
                        short[] finalTemp = new short[temp.length * 2];
                        int index = 0;
                        // Writes each mono sample to both channel slots, so a stereo output has
                        // equal left and right.
                        for (int i = 0; i < temp.length; i++) {
                            finalTemp[index] = temp[i];
                            finalTemp[index + 1] = temp[i];
                            index += 2;
                        }
                        temp = finalTemp;
                    } else {
                        temp = new short[0];
                    }
                }
                byte[] byteTemp = pcmConverter.toBytes(temp);

                byteTemp = feedChunk(byteTemp);
                return byteTemp;
            }
        }
    }

    /**
     * release the native handle.
     */
    @Override
    public void release() {
        // Sets pcmConverter to null along with the handle, so processPcm must not be called after
        // release.
        synchronized (lock) {
            if (mHandle == 0) {
                SmartLog.w(TAG,"mHandle is null");
                return;
            }
            closeHandle(mHandle);
            mHandle = 0L;
            pcmConverter = null;
        }
    }

    /**
     * Returns the number of output shorts from the native call, or 0 for empty input or output or
     * a missing handle.
     */
    public final int adjustShorts(short[] in_pcm, int in_length, short[] out_pcm) {
        if (in_pcm == null || in_pcm.length == 0) {
            SmartLog.w(TAG,"ajustAudioJ in_pcm == null");
            return 0;
        }
        if (out_pcm == null || out_pcm.length == 0) {
            SmartLog.w(TAG,"ajustAudioJ out_pcm == null");
            return 0;
        }
        synchronized (lock) {
            if (mHandle == 0) {
                SmartLog.w(TAG,"mHandle is null");
                return 0;
            }
            return adjustAudio(mHandle, in_pcm, in_length, out_pcm);
        }
    }

    /**
     * Buffers output into mSizeOfFortyMs blocks, carrying any partial block to the next call, then
     * returns getPollData(). Example with size 7056, 3000 bytes carried and a 10000-byte chunk:
     * 4056 bytes complete and queue a block, the remaining 5944 are below one block so no more are
     * queued, and those 5944 become the new carry.
     */
    public final byte[] feedChunk(byte[] byteTemp) {
        if (byteTemp.length > mSizeOfFortyMs) {
            SmartLog.d(TAG,LogTextBuilder.append("byteTemp.length > mSizeOfFortyMs, byteTemp.length is ").append(byteTemp.length).append(" mIncreaseSizeOfmFortyMsBytes is ").append(mIncreaseSizeOfmFortyMsBytes).toString());
            int i = 0;
            int byteLength = byteTemp.length;
            if (mIncreaseSizeOfmFortyMsBytes > 0) {
                i = mTemporaryByteArrayOfFortyMs.length - mIncreaseSizeOfmFortyMsBytes;
                System.arraycopy(byteTemp, 0, mTemporaryByteArrayOfFortyMs, mIncreaseSizeOfmFortyMsBytes, i);
                dataQueue.offer(mTemporaryByteArrayOfFortyMs.clone());
                byteLength = byteTemp.length - i;
                mTemporaryByteArrayOfFortyMs = new byte[mSizeOfFortyMs];
                mIncreaseSizeOfmFortyMsBytes = 0;
            }
            int countOfFortyMs = byteLength / mSizeOfFortyMs;
            SmartLog.d(TAG,"countOfFortyMs is " + countOfFortyMs);
            for (int j = 0; j < countOfFortyMs; j++) {
                System.arraycopy(byteTemp, i, mTemporaryByteArrayOfFortyMs, 0, mSizeOfFortyMs);
                dataQueue.offer(mTemporaryByteArrayOfFortyMs.clone());
                i += mSizeOfFortyMs;
            }
            mIncreaseSizeOfmFortyMsBytes = byteTemp.length - i;
            if (mIncreaseSizeOfmFortyMsBytes > 0) {
                System.arraycopy(byteTemp, i, mTemporaryByteArrayOfFortyMs, 0, mIncreaseSizeOfmFortyMsBytes);
            }
        } else {
            SmartLog.d(TAG,LogTextBuilder.append("byteTemp.length < mSizeOfFortyMs, byteTemp.length is ").append(byteTemp.length).append(" mIncreaseSizeOfmFortyMsBytes is ").append(mIncreaseSizeOfmFortyMsBytes).toString());
            // The chunk fits in the space left, so it is only appended and nothing is queued.
            if (mTemporaryByteArrayOfFortyMs.length - mIncreaseSizeOfmFortyMsBytes > byteTemp.length) {
                System.arraycopy(byteTemp, 0, mTemporaryByteArrayOfFortyMs, mIncreaseSizeOfmFortyMsBytes, byteTemp.length);
                mIncreaseSizeOfmFortyMsBytes += byteTemp.length;
            } else if (mTemporaryByteArrayOfFortyMs.length - mIncreaseSizeOfmFortyMsBytes == byteTemp.length) {
                System.arraycopy(byteTemp, 0, mTemporaryByteArrayOfFortyMs, mIncreaseSizeOfmFortyMsBytes, byteTemp.length);
                mIncreaseSizeOfmFortyMsBytes += byteTemp.length;
                dataQueue.offer(mTemporaryByteArrayOfFortyMs.clone());
                mTemporaryByteArrayOfFortyMs = new byte[mSizeOfFortyMs];
                mIncreaseSizeOfmFortyMsBytes = 0;
                SmartLog.d(TAG,LogTextBuilder.append("one assembled 40 Ms bytes ,mIncreaseSizeOfmFortyMsBytes:").append(mIncreaseSizeOfmFortyMsBytes).toString());
            } else {
                // With size 7056 and 5000 bytes carried, a 3000-byte chunk completes the block
                // with its first 2056 bytes and carries the other 944.
                int restBytesOf40 = mTemporaryByteArrayOfFortyMs.length - mIncreaseSizeOfmFortyMsBytes;
                SmartLog.d(TAG,"restBytesOf40 is " + restBytesOf40);
                System.arraycopy(byteTemp, 0, mTemporaryByteArrayOfFortyMs, mIncreaseSizeOfmFortyMsBytes, restBytesOf40);
                // One 40 Ms bytes have been assembled, put it in the queue.
                dataQueue.offer(mTemporaryByteArrayOfFortyMs.clone());
                mTemporaryByteArrayOfFortyMs = new byte[mSizeOfFortyMs];
                System.arraycopy(byteTemp, restBytesOf40, mTemporaryByteArrayOfFortyMs, 0,
                    byteTemp.length - restBytesOf40);
                mIncreaseSizeOfmFortyMsBytes = byteTemp.length - restBytesOf40;
                if (mIncreaseSizeOfmFortyMsBytes > 0) {
                    System.arraycopy(byteTemp, restBytesOf40, mTemporaryByteArrayOfFortyMs, 0,
                        mIncreaseSizeOfmFortyMsBytes);
                }
            }
        }
        return getPollData();
    }

    /**
     * Returns the oldest queued block, or a new empty array when the queue is empty.
     */
    public final byte[] getPollData() {
        byte[] outData;
        if (!dataQueue.isEmpty()) {
            outData = dataQueue.poll();
        } else {
            outData = new byte[0];
        }
        return outData;
    }
}
