/*
 * Mutable holder for one video's metadata, its file path and a cover bitmap. toString prints every
 * field except coverImage.
 */
package com.brameza.formatconver.bean;

import android.graphics.Bitmap;

public class LocalVideoBean {
    public long duration; //视频总时长
    public String src_path;//视频文件路径 可以是本地文件路径
    public long fileSize;
    public int fps;
    public int bitrate;
    public int width;
    public int height;
    public Bitmap coverImage;

    @Override
    public String toString() {
        return "LocalVideoBean{" +
                " duration=" + duration +
                ", src_path='" + src_path + '\'' +
                ", fileSize=" + fileSize +
                ", fps=" + fps +
                ", bitrate=" + bitrate +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
