/*
 * Runnable with two jobs on AudioRecorderActivity, chosen by action. Action 0 toggles recording:
 * it stops an active recording, or else sets the recording flag, resets the screen and binds fresh
 * waveform data. It builds a WavRecorder once from the channel and sample rate, opens the output
 * stream, submits the write task to the recorder's executor and starts a one-second timer. Any
 * other action makes the activity the MediaPlayer's completion listener.
 */
package app.audio.convert;

import android.media.MediaPlayer;
import android.os.Handler;

import com.brameza.formatconver.databinding.ActivityAudioRecorderBinding;
import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import enums.StringCheckHelper;
import app.text.PathJoiner;
import kotlin.jvm.internal.Intrinsics;
import recorder.AudioRecorder;
import recorder.AudioSettings;
import recorder.AudioSource;
import recorder.RecordTransport;
import recorder.WavRecorder;
import text.StringCheck;
import app.common.ImageUtil;
import wave.ChannelMap;
import wave.WaveformData;
import waveview.AudioWaveView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Timer;

public final class RecordTask implements Runnable {
    public final int action;

    public final AudioRecorderActivity activity;

    @Override
    public final void run() {
        int i = this.action;
        AudioRecorderActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int startCode = AudioRecorderActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "");
                // A press while recording stops it. Otherwise the flag is set before any UI or
                // recorder setup.
                if (this$0.isRecording) {
                    this$0.stopRecording();
                    return;
                }
                this$0.isRecording = true;
                ((ActivityAudioRecorderBinding) this$0.getBinding()).actionSave.setVisibility(8);
                ((ActivityAudioRecorderBinding) this$0.getBinding()).status.setText("");
                ((ActivityAudioRecorderBinding) this$0.getBinding()).status.setVisibility(0);
                ((ActivityAudioRecorderBinding) this$0.getBinding()).restart.setVisibility(4);
                ((ActivityAudioRecorderBinding) this$0.getBinding()).play.setVisibility(4);
                ((ActivityAudioRecorderBinding) this$0.getBinding()).ivRecord.setImageResource(2131624151);
                ((ActivityAudioRecorderBinding) this$0.getBinding()).ivPlay.setImageResource(2131624155);
                ((ActivityAudioRecorderBinding) this$0.getBinding()).tvTitle.setText("");
                // Each take gets new WaveformData, so the wave view draws it without samples from
                // earlier takes.
                this$0.waveData = new WaveformData();
                AudioWaveView waveView = this$0.waveformView;
                Intrinsics.checkNotNull(waveView);
                WaveformData waveformData = this$0.waveData;
                Intrinsics.checkNotNull(waveformData);
                waveView.bindRecording(waveformData);
                // The recorder is built only once; later takes reuse it together with the file
                // path it was created with.
                if (this$0.recorder == null) {
                    ((ActivityAudioRecorderBinding) this$0.getBinding()).timer.setText("");
                    Handler handler = ImageUtil.handler;
                    int channel = this$0.channel;
                    PathJoiner.checkValue(channel, "channel");
                    int sampleRate = this$0.sampleRate;
                    PathJoiner.checkValue(sampleRate, "sampleRate");
                    // The channel setting becomes an index into ChannelMap.indices. A mapped value
                    // of 1 selects format value 16, and any other value selects 12.
                    int channelIndex = ChannelMap.indices[StringCheckHelper.toIndex(channel)];
                    // The sample rate is turned into text and parsed back to an int. Text that is
                    // not a number makes parseInt throw NumberFormatException.
                    AudioSettings.AudioFormatConfig audioConfig = new AudioSettings.AudioFormatConfig(channelIndex != 1 ? 12 : 16, Integer.parseInt(StringCheck.replace(PathJoiner.toText(sampleRate), "", "")));
                    RecordTransport.RecordListener recordListener = new RecordTransport.RecordListener(new AudioSource.PcmSource(audioConfig), this$0);
                    String filePath = this$0.filePath;
                    this$0.recorder = new WavRecorder(recordListener, new File(filePath));
                }
                AudioRecorder audioRecorder = this$0.recorder;
                Intrinsics.checkNotNull(audioRecorder);
                File tmpFile = audioRecorder.file;
                // A recorder without a file fails at once with a RuntimeException.
                if (tmpFile == null) {
                    throw new RuntimeException("file is null !");
                }
                try {
                    // FileOutputStream on a File truncates an existing file, so each take replaces
                    // the file's earlier contents.
                    audioRecorder.stream = new FileOutputStream(tmpFile);
                    Runnable writeTask = audioRecorder.writeTask;
                    // The write task is handed to the recorder's executor, so run carries on to
                    // the timer without waiting for it.
                    audioRecorder.executor.submit(writeTask);
                    this$0.startTicker();
                    Timer timer = new Timer();
                    this$0.timer = timer;
                    // Same timer setup as playback: the first tick fires at once, then one every
                    // 1000 ms.
                    timer.scheduleAtFixedRate(new RecorderTimerTask(this$0), 0L, 1000L);
                    return;
                } catch (FileNotFoundException e) {
                    // Open failures are rethrown unchecked with the file name, after the recording
                    // flag and UI were already changed.
                    throw new RuntimeException("could not build OutputStream from this file " + tmpFile.getName(), e);
                }
            default:
                int completionCode = AudioRecorderActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "");
                MediaPlayer mediaPlayer = this$0.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer);
                // Needs a non-null mediaPlayer; PlaybackTask posts this action right after
                // playback starts.
                mediaPlayer.setOnCompletionListener(this$0);
                return;
        }
    }

    public RecordTask(AudioRecorderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
