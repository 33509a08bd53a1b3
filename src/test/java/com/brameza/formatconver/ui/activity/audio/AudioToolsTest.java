/*
 * Robolectric runs each audio tool screen end to end. The screen is reached through an intent
 * built directly or by walking from a Home tile through the list or picker. The test taps save and
 * waits for the real output, which the host's ffprobe then reads. tone writes a WAV into a temp
 * folder; listed has ffmpeg write one under Music/Conver and rescans MediaIndex; known tells
 * Robolectric's player and retriever each file's length. awaitFile drains the main looper while
 * polling for a readable output, and saved finds an output in the music folder by its input's
 * name.
 */
package com.brameza.formatconver.ui.activity.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioLocalFragment;
import app.common.MmkvStore;
import app.dialog.ToastHelper;

import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.ui.activity.ListSortTest;
import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.databinding.ActivityAudioVolumeBinding;
import com.brameza.formatconver.databinding.ActivityAudioZipBinding;
import com.brameza.formatconver.ui.activity.image.ImageToolsTest;
import com.brameza.formatconver.view.TimeSettingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** Each audio tool run as the audio list starts it, on a WAV tone, through Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        AppStart.agree(); // a new user's start: the splash stores the day's free runs

        // A device always has its shared storage volume; the permission request reads it.
        ShadowEnvironment.addExternalDir("sdcard");
        // Registering MediaIndex under the media authority routes the app's media-store queries to
        // it, and listed refreshes it with scan after writing each file.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
    }

    @After
    public void forgetGrant() {
        // The store outlives one test: the merge screen's and the lists' granted permission must not leak into others.
        MmkvStore.store.remove("TAG_PERMISSION");
    }

    @Test
    public void formatConvertsWavToMp3() throws Exception {
        File wav = tone("tone.wav", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioFormatActivity.class);
        intent.putExtra("INTENT_KER", wav.getPath());
        intent.putExtra("type", "");
        // The screen is built from the intent alone, with the WAV's path in INTENT_KER.
        AudioFormatActivity activity = Robolectric.buildActivity(AudioFormatActivity.class, intent).setup().get();
        // initView reads the duration through a file descriptor, which Robolectric's retriever knows nothing of.
        activity.durationMs = 3000L;
        ((ActivityAudioFormatBinding) activity.getBinding()).immediatelyConvertBtn.performClick();
        // The supplier reads outputPath again on each poll, so it may be null until the screen
        // fills it.
        File out = awaitFile(() -> activity.outputPath);
        // format_name is the container ffprobe detects; mp3 shows that the WAV was really encoded.
        assertEquals("mp3", probe(out, "format_name"));
    }

    @Test
    public void volumeRaisesTheLevelIntoAnMp3() throws Exception {
        File wav = tone("loud.wav", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioVolumeActivity.class);
        intent.putExtra("type", wav.getPath());
        AudioVolumeActivity activity = Robolectric.buildActivity(AudioVolumeActivity.class, intent).setup().get();
        ActivityAudioVolumeBinding binding = (ActivityAudioVolumeBinding) activity.getBinding();
        binding.volAdd.performClick();
        binding.volAdd.performClick();
        assertEquals("2", binding.changeVol.getText().toString());
        binding.saveVideo.performClick();
        // The output is found by the input's name at the start of a file name in the public music
        // folder.
        File out = awaitFile(() -> saved("loud"));
        assertEquals("mp3", probe(out, "format_name"));
    }

    @Test
    public void zipCompressesToTheChosenBitrate() throws Exception {
        File mp3 = new File(tmp.getRoot(), "big.mp3");
        // The host's ffmpeg first encodes the tone as a 128k MP3, so the tool gets a real MP3 with
        // a known bit rate to shrink.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", tone("big.wav", 2).getPath(), "-b:a", "128k", mp3.getPath()).start();
        assertEquals(0, p.waitFor());
        // Robolectric's player learns the MP3's 2000 ms length here, as known does for the WAVs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioZipActivity.class);
        intent.putExtra("type", mp3.getPath());
        AudioZipActivity activity = Robolectric.buildActivity(AudioZipActivity.class, intent).setup().get();
        ActivityAudioZipBinding binding = activity.getBinding();
        binding.prossStep.setProgress(32);
        binding.saveVideo.performClick();
        File out = awaitFile(() -> saved("big"));
        assertEquals("mp3", probe(out, "format_name"));
        // ffprobe reports bit_rate in bits per second, so the result must be under 40k, far below
        // the 128k input.
        assertTrue(Integer.parseInt(probe(out, "bit_rate")) < 40000);
    }

    @Test
    public void cutKeepsTheSelectedSpan() throws Exception {
        listed("cut.wav", 3);
        AudioCutActivity activity = tap(list(2), 0, AudioCutActivity.class); // 音频剪辑
        assertEquals("00:03.000", activity.getBinding().tvEndTime.getText().toString()); // the clip's length, not a date
        // The start is set straight to 1000 ms while the end stays at the clip's 3000 ms, so about
        // 2 s must remain; the window from 1.7 s to 2.3 s allows for MP3 padding.
        activity.startTime = 1000L;
        activity.getBinding().viewSave.performClick();
        File out = awaitFile(() -> activity.outputPath);
        assertEquals("mp3", probe(out, "format_name"));
        double seconds = Double.parseDouble(probe(out, "duration"));
        assertTrue("kept " + seconds, seconds > 1.7 && seconds < 2.3);
    }

    @Test
    public void mergeJoinsTheSavedSelection() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioMergeActivity.class);
        intent.putExtra("type", "hebing");
        AudioMergeActivity activity = Robolectric.buildActivity(AudioMergeActivity.class, intent).setup().get();
        // The two files as the picker hands them back to the screen.
        activity.addToSavedList(tone("a.wav", 1).getPath());
        activity.addToSavedList(tone("b.wav", 2).getPath());
        activity.getBinding().saveAudio.performClick();
        File out = awaitFile(() -> activity.outputPath);
        double seconds = Double.parseDouble(probe(out, "duration"));
        // Joining adds the lengths, 1 s plus 2 s is 3 s, within 0.3 s.
        assertTrue("joined " + seconds, seconds > 2.7 && seconds < 3.3);
    }

    @Test
    public void mixLaysTheSelectionOverEachOther() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioMergeActivity.class);
        intent.putExtra("type", "hunyin");
        AudioMergeActivity activity = Robolectric.buildActivity(AudioMergeActivity.class, intent).setup().get();
        activity.addToSavedList(tone("m1.wav", 1).getPath());
        activity.addToSavedList(tone("m2.wav", 2).getPath());
        activity.getBinding().saveAudio.performClick();
        double seconds = Double.parseDouble(probe(awaitFile(() -> activity.outputPath), "duration"));
        // Mixing overlays the inputs, so the result is as long as the longer 2 s input and not
        // their 3 s sum.
        assertTrue("mixed " + seconds, seconds > 1.7 && seconds < 2.3);
    }

    @Test
    public void batchFormatConvertsEveryChosenFile() throws Exception {
        java.util.ArrayList<com.brameza.formatconver.bean.MediaInfo> chosen = new java.util.ArrayList<>();
        for (String name : new String[] {"bat1", "bat2"}) {
            File wav = tone(name + ".wav", 1);
            // Both WAVs go in INTENT_KER as the picker hands them over, and each must come back as
            // its own MP3 that starts with its input's name.
            chosen.add(new com.brameza.formatconver.bean.MediaInfo(0, wav.getPath(), 0, wav.length(), 1000, wav.getName(), false, true, ""));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioBatchFormatActivity.class);
        intent.putParcelableArrayListExtra("INTENT_KER", chosen);
        intent.putExtra("type", "AUDIO_TAG_FORMAT");
        AudioBatchFormatActivity activity = Robolectric.buildActivity(AudioBatchFormatActivity.class, intent).setup().get();
        activity.getBinding().immediatelyConvertBtn.performClick();
        assertEquals("mp3", probe(awaitFile(() -> saved("bat1")), "format_name"));
        assertEquals("mp3", probe(awaitFile(() -> saved("bat2")), "format_name"));
        // The result dialog's labelled button (查看) opens the works list and closes the tool.
        java.util.List<Object> looked = new java.util.ArrayList<>();
        // observeForever needs no lifecycle owner, so looked counts every LOOK_AUDIO event posted
        // while the test runs.
        app.common.LiveEventBus.get("LOOK_AUDIO").observeForever(looked::add);
        long end = System.currentTimeMillis() + 30000;
        // The result dialog appears only after the conversions report back; the loop drains the
        // looper until a ConfirmDialog is the latest dialog or 30 s pass.
        while (!(ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        ShadowDialog.getLatestDialog().findViewById(com.brameza.formatconver.R.id.view_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one LOOK_AUDIO event shows the confirm button posted it once, and the tool
        // closed itself.
        assertEquals(1, looked.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stepStartsAtNormalSpeed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioStepActivity.class);
        intent.putExtra("type", tone("step.wav", 2).getPath());
        AudioStepActivity activity = Robolectric.buildActivity(AudioStepActivity.class, intent).setup().get();
        assertEquals(10, activity.getBinding().prossStep.getProgress()); // 1.0x, the screen's speed
        activity.getBinding().saveVideo.performClick();
        double seconds = Double.parseDouble(probe(awaitFile(() -> saved("step")), "duration"));
        // At 1.0x the 2 s input must keep about its length, 1.8 s to 2.3 s.
        assertTrue("kept " + seconds, seconds > 1.8 && seconds < 2.3);
    }

    @Test
    public void inversionWritesTheReversedTrack() throws Exception {
        listed("rev.wav", 2);
        AudioInversionActivity activity = tap(list(9), 0, AudioInversionActivity.class); // 音频倒放
        activity.getBinding().saveVideo.performClick();
        File out = awaitFile(() -> saved("rev"));
        // The reversed track is found by the input's name and must be an MP3.
        assertEquals("mp3", probe(out, "format_name"));
    }

    @Test
    public void separationSplitsAVideoIntoAudioAndSilentVideo() throws Exception {
        File video = new File(tmp.getRoot(), "clip.mp4");
        // lavfi makes a 1 s 64x64 test picture and a sine track. yuv420p sets the pixel format,
        // and -shortest ends the file with the shorter stream.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=1",
                "-f", "lavfi", "-i", "sine=duration=1", "-pix_fmt", "yuv420p", "-shortest", video.getPath()).start();
        assertEquals(0, p.waitFor());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioVideoSeparationActivity.class);
        intent.putExtra("type", video.getPath());
        AudioVideoSeparationActivity activity = Robolectric.buildActivity(AudioVideoSeparationActivity.class, intent).setup().get();
        activity.getBinding().viewSave.performClick();
        // sourcePath is checked for the MP3 and videoPath for the video; contains is used because
        // ffprobe names the mp4 container as a comma-separated list of related formats.
        assertEquals("mp3", probe(awaitFile(() -> activity.sourcePath), "format_name"));
        assertTrue(probe(awaitFile(() -> activity.videoPath), "format_name").contains("mp4"));
    }

    @Test
    public void segmentationKeepsTheFirstPartUpToThePlayPosition() throws Exception {
        listed("seg.wav", 4);
        AudioSegmentationActivity activity = tap(list(11), 0, AudioSegmentationActivity.class); // 音频分割
        activity.getBinding().saveVideo.performClick();
        File out = awaitFile(() -> saved("seg"));
        assertEquals("mp3", probe(out, "format_name"));
        double seconds = Double.parseDouble(probe(out, "duration"));
        // The kept first part of the 4 s file must be about 2 s long.
        assertTrue("first part " + seconds, seconds > 1.7 && seconds < 2.3);
    }

    @Test
    public void noiseReductionEndsInTheFailureBranchWithoutTheEngine() throws Exception {
        listed("noisy.wav", 2);
        AudioNoiseReductionActivity activity = tap(list(12), 0, AudioNoiseReductionActivity.class); // 音频降噪
        activity.getBinding().saveVideo.performClick();
        // The loading dialog shows as soon as save is tapped, before any result comes back.
        assertTrue(activity.loadingDialog.isShowing());
        // The SDK stand-in has no noise engine: it reports onFail, and the screen closes its loading dialog.
        long end = System.currentTimeMillis() + 30000;
        // The looper is drained until the dialog closes or 30 s pass, so the failure callback can
        // run on the main thread.
        while (activity.loadingDialog.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(!activity.loadingDialog.isShowing());
        // No file starting with the input's name reached the music folder.
        assertEquals(null, saved("noisy"));
    }

    @Test
    public void searchFiltersTheListAndTheRowOpensItsTool() throws Exception {
        listed("alpha.wav", 1);
        File beta = listed("beta.wav", 1);
        AudioListActivity list = list(7); // 修改信息
        // Both listed files show before the search box is used.
        assertEquals(2, list.adapter.getItemCount());
        list.getBinding().btnSearch.performClick();
        list.getBinding().etSearch.setText("bet");
        // Idling runs any filtering the screen posts after the text changes; bet then leaves only
        // beta.wav, and its row must hand its own path to AudioCoverActivity as filePath.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(beta.getPath(), tap(list, 0, AudioCoverActivity.class).filePath);
    }

    /** 音频录制 from Home: 播放 tapped before any take, then a take recorded and saved. */
    @Test
    public void recorderSavesATakeAfterPlayWasTappedWithNone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        AudioRecorderActivity activity = Robolectric.buildActivity(AudioRecorderActivity.class, ListSortTest.fromHome(0, 10)).setup().get();
        activity.getBinding().ivPlay.performClick();
        // idleFor moves the looper's clock 200 ms on so that timed posts run; the real sleep that
        // follows gives the recording time to capture before save.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        activity.getBinding().ivRecord.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        Thread.sleep(500);
        activity.getBinding().actionSave.performClick();
        // A take is saved as a WAV, not an MP3.
        assertEquals("wav", probe(awaitFile(() -> activity.outputPath), "format_name"));
    }

    @Test
    public void mergeRowButtonsAddAndPlayTheirFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioMergeActivity.class);
        intent.putExtra("type", "hebing");
        AudioMergeActivity activity = Robolectric.buildActivity(AudioMergeActivity.class, intent).setup().get();
        File wav = tone("row.wav", 1);
        // The row as the media loader hands it to the list.
        activity.mediaList.add(new com.brameza.formatconver.bean.MediaInfo(0, wav.getPath(), 0, wav.length(), 1000, wav.getName(), false, true, ""));
        activity.adapter.submitList(activity.mediaList);
        androidx.recyclerview.widget.RecyclerView list = activity.getBinding().rlAudio;
        // Measuring and laying out the list binds row 0, so findViewByPosition can return it.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        android.view.View row = activity.getBinding().rlAudio.getLayoutManager().findViewByPosition(0);
        row.findViewById(com.brameza.formatconver.R.id.ivCheck).performClick();
        // ivCheck puts the row's path into the saved list, and ivPlay marks that row playing as
        // index 0.
        assertEquals(java.util.Collections.singletonList(wav.getPath()), activity.getSavedList());
        row.findViewById(com.brameza.formatconver.R.id.ivPlay).performClick();
        assertEquals(0, activity.playingIndex);
        assertTrue(activity.mediaList.get(0).getPlay());
    }

    @Test
    public void batchToolsRefuseANonMember() throws Exception {
        java.util.ArrayList<com.brameza.formatconver.bean.MediaInfo> chosen = new java.util.ArrayList<>();
        File wav = tone("vip.wav", 1);
        chosen.add(new com.brameza.formatconver.bean.MediaInfo(0, wav.getPath(), 0, wav.length(), 1000, wav.getName(), false, true, ""));
        Class<?>[] screens = {AudioBatchVolumeActivity.class, AudioBatchZipActivity.class, AudioStepBatchActivity.class, AudioVideoSeparationBatchActivity.class};
        // types pairs with screens by index, and each batch screen gets its own type extra.
        String[] types = {"AUDIO_TAG_VOLUME", "AUDIO_TAG_ZIP", "AUDIO_TAG_STEP", "0"};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[i]);
            intent.putParcelableArrayListExtra("INTENT_KER", chosen);
            intent.putExtra("type", types[i]);
            app.base.BaseBindingActivity<?> activity = (app.base.BaseBindingActivity<?>) Robolectric.buildActivity((Class) screens[i], intent).setup().get();
            ((android.view.View) activity.getBinding().getClass().getField("saveVideo").get(activity.getBinding())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The user from start has no membership, so each batch screen shows VipUpgradeDialog;
            // reset clears the latest dialog before the next screen is checked.
            assertTrue(screens[i].getSimpleName(), ShadowDialog.getLatestDialog() instanceof app.dialog.VipUpgradeDialog);
            ShadowDialog.reset();
        }
        // No output for vip shows that none of the four screens converted anything.
        assertEquals(null, saved("vip"));
    }

    @Test
    public void multiTypeLocalPageHandsTheTappedFileToTheTool() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // start is called from a plain Activity so that the intent it builds can be captured and
        // used to set up the picker.
        AudioMultiTypeActivity.start(host, "AUDIO_TAG_FORMAT");
        Intent intent = shadowOf(host).getNextStartedActivity();
        AudioMultiTypeActivity activity = Robolectric.buildActivity(AudioMultiTypeActivity.class, intent).setup().get();
        app.audio.AudioLocalFragment page = null;
        // The local page is found among the picker's fragments by its type.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.audio.AudioLocalFragment) {
                page = (app.audio.AudioLocalFragment) f;
            }
        }
        File wav = tone("pick.wav", 1);
        // The row as the media loader hands it to the page.
        page.mediaList.add(new com.brameza.formatconver.bean.MediaInfo(0, wav.getPath(), 0, wav.length(), 1000, wav.getName(), false, true, ""));
        page.adapter.submitList(page.mediaList);
        androidx.recyclerview.widget.RecyclerView list = page.getBinding().rlAudio;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Tapping row 0 ticks the file, and saveAudio passes it on; for AUDIO_TAG_FORMAT the
        // picker starts AudioFormatActivity with the path in INTENT_KER.
        list.getLayoutManager().findViewByPosition(0).performClick();
        page.getBinding().saveAudio.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioFormatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wav.getPath(), next.getStringExtra("INTENT_KER"));
    }

    /** 音频压缩 from Home, its title's 视频提取音频 page: the media store's two videos listed, each ticked by a tap, 下一步 writes each one's sound. */
    @Test
    public void videoPageExtractsTheSoundOfEachTickedVideo() throws Exception {
        // The clips last 2 s and 3 s and their lengths are registered with the retriever, so each
        // extract has its own expected length.
        for (int seconds = 2; seconds <= 3; seconds++) {
            File clip = ListSortTest.file("DCIM/Conver/clip" + seconds + ".mp4");
            ListSortTest.ffmpeg(clip, "testsrc=s=160x120:r=10:d=" + seconds + "[out0];sine=d=" + seconds + "[out1]", 0);
            ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), 9, seconds + "000");
        }
        MediaIndex.scan();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AudioMultiTypeActivity picker = Robolectric.buildActivity(AudioMultiTypeActivity.class, ListSortTest.fromHome(0, 3)).setup().get(); // 音频压缩
        app.audio.VideoExtractAudioFragment page = ListSortTest.source(picker, com.brameza.formatconver.R.id.tv_video, app.audio.VideoExtractAudioFragment.class);
        com.brameza.formatconver.AppStart.waitFor(() -> page.videoAdapter.getItemCount() == 2); // the scan runs off the main thread
        for (int row = 0; row < 2; row++) {
            com.brameza.formatconver.ui.activity.image.ImageToolsTest.tap(page.getBinding().viewList, row);
        }
        // The count reads 2个目录 only once both taps have ticked their rows.
        assertEquals("2个目录", page.getBinding().tvNumber.getText().toString());
        page.getBinding().tvNext.performClick(); // 下一步
        File music = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Conver");
        double[] seconds = new double[2];
        for (int i = 0; i < 2; i++) {
            String name = "音频提取" + i + ".mp3"; // the run's stamp, then the video's place in the run
            // The output is matched by the end of its name, since the stamp in front of it is not
            // known in advance; null until it appears keeps awaitFile polling.
            seconds[i] = Double.parseDouble(probe(awaitFile(() -> {
                File[] out = music.listFiles((folder, file) -> file.endsWith(name));
                return out == null || out.length == 0 ? null : out[0].getPath();
            }), "duration"));
        }
        // Sorting pairs the lengths with 2 s and 3 s whatever order the runs finish in, and each
        // must be within 0.1 s.
        java.util.Arrays.sort(seconds);
        assertTrue(java.util.Arrays.toString(seconds), Math.abs(seconds[0] - 2) < 0.1 && Math.abs(seconds[1] - 3) < 0.1);
    }

    @Test
    public void accompanyTellsTheUserWhenTheSeparationServiceFails() throws Exception {
        listed("song.wav", 1);
        AudioAccompanyActivity activity = tap(list(13), 0, AudioAccompanyActivity.class); // 伴奏提取
        activity.getBinding().viewRen.setChecked(true);
        activity.getBinding().saveVideo.performClick();
        // The service's host is a placeholder that no test reaches, so the upload fails.
        long end = System.currentTimeMillis() + 60000;
        // The loop waits up to 60 s, twice the other loops, for ToastHelper to become the latest
        // dialog.
        while (!(ShadowDialog.getLatestDialog() instanceof app.dialog.ToastHelper) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        app.dialog.ToastHelper hint = (app.dialog.ToastHelper) ShadowDialog.getLatestDialog();
        assertEquals("操作失败,请稍后重试！", hint.binding.viewMsg.getText().toString());
        // The failed run must leave no file starting with song.
        assertEquals(null, saved("song"));
    }

    /** 音量调节 and 音速调节 from Home, on a listed file that the phone's player cannot open: each screen says so. */
    @Test
    public void volumeAndStepTellTheUserWhenTheFileDoesNotPlay() throws Exception {
        File broken = new File(Environment.getExternalStorageDirectory(), "Music/Conver/broken.mp3");
        broken.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a sound".getBytes());
        }
        MediaIndex.scan();
        // The file is listed, but its bytes are not audio, and addException makes Robolectric's
        // player throw the same IOException on it that a phone's player gives on prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPath()), new IOException("Prepare failed.: status=0x1"));
        // As on a phone, a call that the player's state does not allow is an error event, not a crash.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Tiles 4 and 8 of Home's audio page lead to the volume and speed screens, paired with
        // screens by index.
        int[] tiles = {4, 8};
        List<Class<? extends Activity>> screens = Arrays.asList(AudioVolumeActivity.class, AudioStepActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            // Setup alone must show ToastHelper with 播放失败！ and not crash; reset clears it before
            // the next screen.
            Robolectric.buildActivity(screens.get(i), picked(tiles[i], screens.get(i))).setup();
            assertTrue(screens.get(i).getSimpleName(), ShadowDialog.getLatestDialog() instanceof ToastHelper);
            assertEquals("播放失败！", ((ToastHelper) ShadowDialog.getLatestDialog()).binding.viewMsg.getText().toString());
            ShadowDialog.reset();
        }
    }

    /** 音频转格式 from Home on a WAV without tags: the MP3 it writes carries no title. */
    @Test
    public void formatOfAnUntaggedFileWritesNoTitle() throws Exception {
        listed("untagged.wav", 2);
        // picked walks Home's tile 0 and its picker to AudioFormatActivity for the one listed
        // file.
        AudioFormatActivity activity = Robolectric.buildActivity(AudioFormatActivity.class, picked(0, AudioFormatActivity.class)).setup().get();
        // initView reads the duration through a file descriptor, which Robolectric's retriever knows nothing of.
        activity.durationMs = 2000L;
        ((ActivityAudioFormatBinding) activity.getBinding()).immediatelyConvertBtn.performClick();
        File out = awaitFile(() -> activity.outputPath);
        // The entry :format_tags=title makes probe print only the title tag's value, so no line,
        // and so null, means the output has no title.
        assertEquals(null, probe(out, ":format_tags=title")); // the format's title tag alone
    }

    /** 音频转格式 from Home, closed while its file plays: no progress tick stays queued for the closed screen. */
    @Test
    public void formatClosedWhilePlayingLeavesNoProgressTick() throws Exception {
        listed("closed.wav", 2);
        org.robolectric.android.controller.ActivityController<AudioFormatActivity> screen = Robolectric.buildActivity(AudioFormatActivity.class, picked(0, AudioFormatActivity.class)).setup();
        AudioFormatActivity activity = screen.get();
        // Setup starts playback, so the progress tick is already queued before any tap.
        assertTrue(activity.handler.hasCallbacks(activity.progressUpdater)); // the file plays
        screen.pause().stop().destroy();
        // After destroy, no progressUpdater remains queued on the screen's handler.
        assertTrue(!activity.handler.hasCallbacks(activity.progressUpdater));
    }

    /** 音频转格式 from Home with 右声道 picked: the file's silent right channel is written alone, not its toned left one. */
    @Test
    public void formatOfTheRightChannelWritesThatChannelAlone() throws Exception {
        File out = formatSides(1); // 右声道
        // One channel in the output shows the right channel was written alone.
        assertEquals("1", probe(out, ":stream=channels"));
        // volumedetect writes its report to stderr, which redirectErrorStream merges into the
        // stream that is read.
        Process p = new ProcessBuilder("ffmpeg", "-i", out.getPath(), "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor());
        // -91.0 dB is the peak volumedetect prints here for the silent right channel; the toned
        // left one would show a higher level.
        assertTrue(log, log.contains("max_volume: -91.0 dB"));
    }

    /** 音频转格式 from Home with 左声道 picked, then 立体声: both channels are written. */
    @Test
    public void formatBackToStereoWritesBothChannels() throws Exception {
        assertEquals("2", probe(formatSides(0, 2), ":stream=channels")); // 左声道, then 立体声
    }

    /** A stereo file, a tone on the left and silence on the right, converted from Home with the 声道 rows picked in turn. */
    static File formatSides(int... rows) throws Exception {
        File sides = new File(Environment.getExternalStorageDirectory(), "Music/Conver/sides.wav");
        sides.getParentFile().mkdirs();
        // pan=stereo|c0=c0 makes a stereo file whose left channel carries the sine; the right
        // channel is given no input, so it is silent.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=d=2", "-af", "pan=stereo|c0=c0", sides.getPath()).start();
        assertEquals(0, p.waitFor());
        MediaIndex.scan();
        // known registers the 2 s length with the player and retriever; the file is made here and
        // not by listed, because it needs the pan filter.
        known(sides, 2);
        AudioFormatActivity activity = Robolectric.buildActivity(AudioFormatActivity.class, picked(0, AudioFormatActivity.class)).setup().get();
        // initView reads the duration through a file descriptor, which Robolectric's retriever knows nothing of.
        activity.durationMs = 2000L;
        // For each row the channel picker is opened, the row tapped and convert pressed, so later
        // rows replace earlier ones: rows 0 then 2 end on the third row.
        for (int row : rows) {
            activity.getBinding().soundTrackLay.performClick();
            app.dialog.ChannelSelectDialog dialog = (app.dialog.ChannelSelectDialog) ShadowDialog.getLatestDialog();
            tap(dialog.binding.viewList, row);
            dialog.binding.convertBtn.performClick();
        }
        activity.getBinding().immediatelyConvertBtn.performClick();
        return awaitFile(() -> activity.outputPath);
    }

    /** 音频剪辑 from Home on a listed file that FFmpeg cannot read: the loading dialog closes and the screen says the cut failed. */
    @Test
    public void cutTellsTheUserWhenTheConversionFails() throws Exception {
        File damaged = new File(Environment.getExternalStorageDirectory(), "Music/Conver/damaged.mp3");
        damaged.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(damaged)) {
            out.write("not a sound".getBytes());
        }
        MediaIndex.scan();
        known(damaged, 3); // the phone's player opens it
        AudioCutActivity activity = tap(list(2), 0, AudioCutActivity.class); // 音频剪辑
        AppStart.waitFor(() -> activity.getToastHelper().isShowing()); // the waveform of the file fails first
        activity.getBinding().viewSave.performClick();
        // The wait ends when the loading dialog closes after FFmpeg fails, and the screen's
        // ToastHelper must then carry the failure text.
        AppStart.waitFor(() -> !activity.loadingDialog.isShowing());
        assertEquals("操作失败,请稍后重试！", activity.getToastHelper().binding.viewMsg.getText().toString());
    }

    /** The tool that Home's tile opens for the one file listed on its picker's local page, ticked and passed on. */
    static Intent picked(int tile, Class<?> screen) throws Exception {
        // Granting all-files access lets the picker list the file without asking for permission
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AudioMultiTypeActivity picker = Robolectric.buildActivity(AudioMultiTypeActivity.class, ListSortTest.fromHome(0, tile)).setup().get();
        // Item 0 of the picker's pager is its local page.
        AudioLocalFragment page = (AudioLocalFragment) ((FragmentPagerAdapter) picker.getBinding().viewPage.getAdapter()).getItem(0);
        AppStart.waitFor(() -> page.adapter.getItemCount() == 1); // the scan runs off the main thread
        ImageToolsTest.tap(page.getBinding().rlAudio, 0);
        page.getBinding().saveAudio.performClick();
        // The picker must start the given screen, and its intent is returned for the caller to
        // build that screen.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** From Home's audio page, with storage access granted: the audio list that tile opens. */
    static AudioListActivity list(int tile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // ListSortTest.fromHome gives the intent that the tile at this index on Home's page 0
        // starts.
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, ListSortTest.fromHome(0, tile)).setup().get();
        // Idling lets the list's posted loading run before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Taps the list's row and starts the screen it opens, which must be screen. */
    static <T extends Activity> T tap(AudioListActivity list, int row, Class<T> screen) {
        tap(list.getBinding().viewList, row);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The row must start the given screen, which is then set up from that same intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void tap(RecyclerView rows, int row) {
        // An exact 1080 by 20000 layout binds enough holders that the row has one, so its item
        // view can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idling runs whatever the row's click posts before the caller reads the next started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A WAV tone made by ffmpeg in a folder of the phone's storage that the media store indexes. */
    static File listed(String name, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/Conver/" + name);
        file.getParentFile().mkdirs();
        // ffmpeg's lavfi sine writes a real WAV of the given length; scan then makes it show in
        // the lists.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=d=" + seconds, file.getPath()).start();
        assertEquals(0, p.waitFor());
        MediaIndex.scan();
        return known(file, seconds);
    }

    /** The tool's output for the named input in the app's music folder, or null. */
    static String saved(String name) {
        // listFiles gives null while the folder does not exist, which is the case until a tool's
        // first output.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Conver").listFiles();
        if (files != null) {
            for (File f : files) {
                // The first file whose name starts with name is returned, so the names used across
                // the tests start differently.
                if (f.getName().startsWith(name)) {
                    return f.getPath();
                }
            }
        }
        return null;
    }

    static File awaitFile(Supplier<String> path) throws Exception {
        // Each poll drains the main looper, so callbacks posted by the conversion can run between
        // checks, for up to 60 s.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String p = path.get();
            // The file counts as ready only when it is non-empty and ffprobe can read a duration;
            // a file still being written may lack one.
            if (p != null && !p.isEmpty() && new File(p).length() > 0 && probe(new File(p), "duration") != null) {
                // The pause and the last idle let the screen finish handling the result before the
                // test goes on.
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                return new File(p);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no output at " + path.get());
    }

    /** One format field of the file, as ffprobe reads it, or null. */
    static String probe(File file, String field) throws Exception {
        // format= with nw=1:nk=1 prints the value alone, with no section wrapper or key; stderr is
        // merged into the output, but a non-zero exit discards whatever was read.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=" + field,
                "-of", "default=nw=1:nk=1", file.getPath()).redirectErrorStream(true).start();
        String line;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            line = r.readLine();
        }
        // ffprobe prints N/A for a field the file lacks, and that counts as null like no output at
        // all; only the first line is read.
        return p.waitFor() == 0 && line != null && !line.equals("N/A") ? line.trim() : null;
    }

    File tone(String name, int seconds) throws Exception {
        return wav(new File(tmp.getRoot(), name), seconds);
    }

    /** A mono 16-bit PCM WAV with a 440 Hz tone at 8 kHz, known to Robolectric's player and retriever. */
    public static File wav(File file, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        int rate = 8000;
        // For 3 s this gives 24000 samples, or 48000 data bytes at 2 bytes each.
        int samples = rate * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // DataOutputStream writes big-endian and WAV fields are little-endian, so every number
            // is byte-reversed.
            out.writeBytes("RIFF");
            // RIFF size is the 36 header bytes after this field plus the data: 36 + 48000 = 48036
            // for 3 s.
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            // A fmt chunk of 16 bytes, followed by format 1 for PCM and 1 channel.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            // Byte rate is the rate times 2 bytes per mono 16-bit sample: 16000 per second.
            out.writeInt(Integer.reverseBytes(rate * 2));
            // Block align is 2 bytes, and there are 16 bits per sample.
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                // A peak of 8000 in the 16-bit range of 32767 keeps the sine well clear of
                // clipping.
                out.writeShort(Short.reverseBytes((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000)));
            }
        }
        return known(file, seconds);
    }

    /** Robolectric's player and retriever know a file only when told of it. */
    static File known(File file, int seconds) {
        // Both shadows get the length in milliseconds, seconds times 1000, for example 3000 for a
        // 3 s tone; the retriever takes it as a string.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), 9, String.valueOf(seconds * 1000));
        return file;
    }

    @Test
    public void segmentationCutsAFileWhoseNameHasASpace() throws Exception {
        listed("my seg.wav", 4);
        AudioSegmentationActivity activity = tap(list(11), 0, AudioSegmentationActivity.class); // 音频分割
        activity.getBinding().saveVideo.performClick();
        // The output must still appear, named after the whole input name, space included.
        File out = awaitFile(() -> saved("my seg"));
        assertEquals("mp3", probe(out, "format_name"));
    }

    @Test
    public void cutStartSetInTheTimeDialogKeepsTheSpanFromThatSecond() throws Exception {
        listed("dial.wav", 3);
        AudioCutActivity activity = tap(list(2), 0, AudioCutActivity.class); // 音频剪辑
        activity.getBinding().changeStartTime.performClick();
        TimeSettingDialog dialog = (TimeSettingDialog) ShadowDialog.getLatestDialog();
        dialog.binding.epv2.setCurIndex(1); // the seconds wheel turned to 01
        dialog.binding.viewConfirm.performClick();
        // 01 on the seconds wheel becomes 1000 ms of start; with the 3 s clip, about 2 s remain.
        assertEquals(1000L, activity.startTime);
        activity.getBinding().viewSave.performClick();
        double seconds = Double.parseDouble(probe(awaitFile(() -> activity.outputPath), "duration"));
        assertTrue("kept " + seconds, seconds > 1.7 && seconds < 2.3);
    }

    @Test
    public void cutKeepsTheChosenEndAfterTheVolumeMoves() throws Exception {
        listed("cutend.wav", 3);
        AudioCutActivity activity = tap(list(2), 0, AudioCutActivity.class); // 音频剪辑
        // onRangeChanged sets the span to 0 to 1000 ms, as moving the range bar would.
        activity.onRangeChanged(0L, 1000L);
        activity.getBinding().sbVolume.setProgress(80); // the volume slider resumes playback
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().viewSave.performClick();
        double seconds = Double.parseDouble(probe(awaitFile(() -> activity.outputPath), "duration"));
        // About 1 s must be kept, so resuming playback must not reset the chosen end.
        assertTrue("kept " + seconds, seconds > 0.7 && seconds < 1.3);
    }

    /** 音频压缩 from Home: a WAV ticked on its local page is written as the MP3 that its name says. */
    @Test
    public void zipOfAWavWritesTheMp3ItsNameSays() throws Exception {
        listed("wavzip.wav", 2);
        // Tile 3 of Home's audio page leads through the picker to AudioZipActivity for the listed
        // WAV.
        AudioZipActivity activity = Robolectric.buildActivity(AudioZipActivity.class, picked(3, AudioZipActivity.class)).setup().get(); // 音频压缩
        ActivityAudioZipBinding binding = activity.getBinding();
        binding.prossStep.setProgress(32);
        binding.saveVideo.performClick();
        File out = awaitFile(() -> saved("wavzip"));
        // The name must end in .mp3 and the content must be MP3, so name and format agree.
        assertTrue(out.getName(), out.getName().endsWith(".mp3"));
        assertEquals("mp3", probe(out, "format_name"));
    }
}
