/*
 * Keeps the state of a voice recording screen and moves it between recording, paused, stopped and
 * playing, and the click listeners attached in initListeners call into these methods. onChunk, the
 * RecordTransport chunk callback, turns each block of samples into one peak level for the live
 * waveform while isRecording is set. stopRecording closes the take, then either shows the stopped
 * controls or, when finished is set, copies the cached take to a timestamped output file. The
 * stop, pause and teardown paths all go through startTicker to cancel the running timer.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioRecorderBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import app.audio.convert.RecorderActionListener;
import app.audio.convert.RecorderClickListener;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.dialog.ToastHelper;
import recorder.AudioRecorder;
import recorder.RecordTransport;
import wave.WaveformData;
import waveview.AudioWaveView;

/**
 * Voice recorder: records the microphone into a WAV take with a live waveform (RecordTask), plays
 * the take back (PlaybackTask), starts over, and saves the take to the music folder, then shows it
 * in AudioShowActivity (RecorderActionListener, ActionRunner kind 7).
 */
public final class AudioRecorderActivity extends BaseBindingActivity<ActivityAudioRecorderBinding>
        implements RecordTransport.ChunkListener, MediaPlayer.OnCompletionListener {
    /** Asks for the microphone. */
    public static final int requestCode = 1;

    /** Milliseconds between timer ticks. */
    public static final int UPDATE_INTERVAL = 1000;

    /**
     * True while the microphone feeds the take; while it is set, onChunk keeps adding levels and
     * isPlaying reports false.
     */
    public boolean isRecording;

    /** Set by save: the take stopped next is copied to outputPath. */
    public boolean finished;

    /** Index into wave.ChannelMap: 0 stereo, 1 mono. */
    public int channel = 1;

    public int sampleRate = 44100;

    /** The take, in the cache folder until it is saved. */
    public String filePath;

    /**
     * Set by stopRecording only when finished is set; null until the first save.
     */
    public String outputPath;

    /**
     * Null when no take is open; stopRecording nulls it after closing the take, and onDestroy
     * checks it to decide whether a take still needs closing.
     */
    public AudioRecorder recorder;

    /**
     * Peak levels of the current take; startRecording replaces it so that a restart begins with an
     * empty waveform.
     */
    public WaveformData waveData;

    public AudioWaveView waveformView;

    /**
     * Created on first use in preparePlayback and reused afterwards; released only in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Cleared by startTicker on every stop, pause and destroy.
     */
    public Timer timer;

    /**
     * Both counters are zeroed by startRecording; stopRecording also zeroes recordSeconds.
     */
    public int recordSeconds;

    public int playSeconds;

    @Override
    public void initView() {
        // The take always lives at the same cache path, so showStopped can tell whether a take
        // exists just by checking whether the file exists.
        filePath = new File(getCacheDir(), "recorder.wav").getPath();
        waveformView = new AudioWaveView(this);
        // Index 0 puts the waveform first among the children of content, so the controls added
        // after it draw over it.
        getBinding().content.addView(waveformView, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getBinding().tvTitle.setText("录音");
        // This only resets the controls and the waveform; it does not open the microphone, so it
        // can run before the permission answer arrives.
        startRecording();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
        }
    }

    @Override
    public void refreshTaskStatus() {
    }

    @Override
    public void initListeners() {
        getBinding().actionClose.setOnClickListener(new RecorderClickListener(this, 0));
        // The text button and its icon get listeners of the same kind, so either one triggers the
        // same action.
        getBinding().play.setOnClickListener(new RecorderClickListener(this, 1));
        getBinding().ivPlay.setOnClickListener(new RecorderClickListener(this, 1));
        getBinding().record.setOnClickListener(new RecorderClickListener(this, 2));
        getBinding().ivRecord.setOnClickListener(new RecorderClickListener(this, 2));
        getBinding().restart.setOnClickListener(new RecorderActionListener(this, 1));
        getBinding().ivRestart.setOnClickListener(new RecorderActionListener(this, 1));
        getBinding().actionSave.setOnClickListener(new RecorderActionListener(this, 0));
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // An empty result array means the request was interrupted, and that is treated like a
        // denial: a toast is shown and the screen stays open.
        if (code == requestCode && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            new ToastHelper(this).showMessage("需要录音权限");
        }
    }

    /** Starts over: drops the take and shows the screen as before the first recording. */
    public void startRecording() {
        // isPlaying is false while recording, so at most one of these two branches runs.
        if (isRecording) {
            stopRecording();
        } else if (isPlaying()) {
            stopPlaying();
        }
        // Save, restart and play stay hidden until a take exists again.
        getBinding().actionSave.setVisibility(View.GONE);
        getBinding().status.setVisibility(View.INVISIBLE);
        getBinding().restart.setVisibility(View.INVISIBLE);
        getBinding().play.setVisibility(View.INVISIBLE);
        getBinding().ivRecord.setImageResource(R.mipmap.record_start);
        getBinding().timer.setText("00:00:00");
        recordSeconds = 0;
        playSeconds = 0;
        waveData = new WaveformData();
        waveformView.bindRecording(waveData);
    }

    /** Stops pulling the microphone; the take stays open until stopRecording. */
    public void pauseRecording() {
        // Cleared first so that onChunk drops any chunks that arrive after the pause.
        isRecording = false;
        if (recorder != null) {
            recorder.pauseRecording();
        }
        startTicker();
        showStopped();
    }

    /** Ends the take: the WAV file is closed; after save it is copied to outputPath. */
    public void stopRecording() {
        isRecording = false;
        recordSeconds = 0;
        if (recorder != null) {
            // A failed close is only logged; the recorder is still dropped and the flow goes on.
            try {
                recorder.stopRecording();
            } catch (IOException e) {
                e.printStackTrace();
            }
            recorder = null;
        }
        startTicker();
        // On a save, showStopped is skipped and the loading message is left up, so the controls
        // are not restored here.
        if (finished) {
            showLoading("保存中...");
            // The name is a two-digit year, month and day, an underscore, then 24-hour hour,
            // minute and second, followed by the fixed suffix.
            String name = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())) + "录音";
            outputPath = FileNameResolver.resolve(this, FileNameUtil.buildName(this, ".wav", name));
            try {
                // A failed copy is only logged, and outputPath still holds the target path.
                FileNameUtil.copyFile(filePath, outputPath);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            showStopped();
        }
    }

    private void showStopped() {
        if (new File(filePath).exists()) {
            getBinding().actionSave.setVisibility(View.VISIBLE);
            getBinding().restart.setVisibility(View.VISIBLE);
            getBinding().play.setVisibility(View.VISIBLE);
        }
        getBinding().status.setText("已停止");
        getBinding().status.setVisibility(View.VISIBLE);
        getBinding().ivRecord.setImageResource(R.mipmap.record_start);
        getBinding().ivPlay.setImageResource(R.mipmap.record_play);
    }

    /** Ends the take and makes the player that plays it. */
    public void preparePlayback() {
        // Playback always starts from a closed take; if finished is already set, this also
        // performs the save copy.
        stopRecording();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    public boolean isPlaying() {
        try {
            // isPlaying throws IllegalStateException when the player is not in a usable state, and
            // that case counts as not playing.
            return mediaPlayer != null && mediaPlayer.isPlaying() && !isRecording;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void stopPlaying() {
        getBinding().status.setText("");
        getBinding().status.setVisibility(View.INVISIBLE);
        getBinding().ivPlay.setImageResource(R.mipmap.record_play);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                // After reset the player is back in its idle state, so it needs a new data source
                // and a new prepare before it can play again.
                mediaPlayer.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        startTicker();
    }

    /** Cancels the running timer, before a new one is scheduled or when nothing runs. */
    public void startTicker() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onChunk(short[] samples, int count) {
        // waveData is read once, so the null check and the add use the same object even if
        // startRecording replaces the field in the meantime.
        WaveformData data = waveData;
        if (!isRecording || data == null) {
            return;
        }
        int max = 0;
        for (int i = 0; i < count; i++) {
            // The sample is widened to int before abs, so -32768 gives 32768 instead of
            // overflowing a short. For example, a peak of -16384 adds 0.5, a full-scale peak adds
            // 1.0, and a count of 0 adds 0.
            max = Math.max(max, Math.abs((int) samples[i]));
        }
        data.add(max / 32768f);
        // postInvalidate can be called from any thread, unlike invalidate.
        waveformView.postInvalidate();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlaying();
    }

    @Override
    public void onPause() {
        // Leaving the screen ends the take rather than pausing it.
        if (isRecording) {
            stopRecording();
        } else if (isPlaying()) {
            stopPlaying();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            stopRecording();
        }
        // The timer and the player are cleared even when no take is open.
        startTicker();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
