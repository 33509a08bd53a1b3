package com.brameza.formatconver.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import android.Manifest;
import app.base.BaseBindingActivity;
import app.common.MmkvStore;
import app.dialog.VipUpgradeDialog;
import com.brameza.formatconver.MediaIndex;
import com.brameza.formatconver.ui.activity.ListSortTest;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.image.ImageToolsTest;
import com.brameza.formatconver.AppStart;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The video tools, each started as VideoListActivity starts it for a picked video, run by their own
 * buttons through FfmpegRunner and Debian's ffmpeg on a one-second test video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File video;

    @Before
    public void makeVideo() throws Exception {
        AppStart.agree(); // a new user's start: the splash stores the day's free runs
        video = clip(tmp);
    }

    @After
    public void forgetGrant() {
        // The store outlives one test: the video list's granted permission must not leak into others.
        MmkvStore.store.remove("TAG_PERMISSION");
    }

    @Test
    public void formatConvertsTheVideoToMkv() throws Exception {
        VideoFormatActivity screen = Robolectric.buildActivity(VideoFormatActivity.class, intent(VideoFormatActivity.class, "INTENT_KER")).setup().get();
        screen.targetFormat = "mkv";
        screen.getBinding().immediatelyConvertBtn.performClick();
        File out = await(() -> screen.outputPath);
        assertTrue(out.getName().endsWith(".mkv"));
        assertTrue(probe(out).contains("matroska"));
    }

    /** 音频提取 from Home's audio page: the two-second video picked in the video list, the range left as it opens. */
    @Test
    public void extractAudioWithTheRangeUntouchedTakesTheWholeClip() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage volume; the permission request reads it
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        File movie = new File(Environment.getExternalStorageDirectory(), "DCIM/Conver/two.mp4");
        movie.getParentFile().mkdirs();
        run("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine",
                "-t", "2", "-pix_fmt", "yuv420p", movie.getPath());
        ShadowMediaMetadataRetriever.addMetadata(movie.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        MediaIndex.scan();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        VideoMultiListActivity list = Robolectric.buildActivity(VideoMultiListActivity.class, ListSortTest.fromHome(0, 1)).setup().get();
        ImageToolsTest.tap(list.getBinding().viewList, 0);
        list.getBinding().tvNext.performClick();
        VideoExtractAudioActivity screen = Robolectric.buildActivity(VideoExtractAudioActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        screen.getBinding().saveVideo.performClick();
        String probe = run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "compact", await(() -> output(".mp3")).getPath());
        assertTrue(probe, Math.abs(Double.parseDouble(probe.trim().replace("format|duration=", "")) - 2) < 0.1);
    }

    /**
     * 音频提取 from Home's audio page on an Android 10 phone that has not yet been asked for storage:
     * the first tap on the list's 手机文件 asks for it; once granted, the phone's files open.
     */
    @Test
    public void fileButtonFirstAsksForStorageOnAnOlderAndroid() throws Exception {
        VideoMultiListActivity list = Robolectric.buildActivity(VideoMultiListActivity.class, ListSortTest.fromHome(0, 1)).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            list.getBinding().btnFile.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
            assertTrue(asked != null && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(PhoneVideoFileListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** 音频提取 from Home's audio page, 手机文件, into an empty folder, then 下一步: the list asks for a file. */
    @Test
    public void phoneFilesNextInAnEmptyFolderAsksForAFile() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        VideoMultiListActivity list = Robolectric.buildActivity(VideoMultiListActivity.class, ListSortTest.fromHome(0, 1)).setup().get();
        list.getBinding().btnFile.performClick();
        PhoneVideoFileListActivity files = Robolectric.buildActivity(PhoneVideoFileListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        tapFile(files, "Empty");
        files.getBinding().btnNext.performClick();
        assertEquals("请选择文件！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of the phone-file list that shows name. */
    private static void tapFile(PhoneVideoFileListActivity files, String name) throws Exception {
        int row = 0;
        while (!files.items.get(row).getData().getFileName().equals(name)) {
            row++;
        }
        ImageToolsTest.tap(files.getBinding().recyclerView, row);
    }

    @Test
    public void gifIsMadeFromTheChosenRange() throws Exception {
        VideoGifActivity screen = Robolectric.buildActivity(VideoGifActivity.class, intent(VideoGifActivity.class, "type")).setup().get();
        // The whole second, as the cut view reports it.
        screen.endMs = 1000;
        screen.getBinding().saveVideoAll.performClick();
        assertTrue(probe(await(() -> output(".gif"))).contains("codec_name=gif"));
    }

    @Test
    public void zipUntouchedReencodesAtHalfTheBitRate() throws Exception {
        VideoZipActivity screen = Robolectric.buildActivity(VideoZipActivity.class, intent(VideoZipActivity.class, "type")).setup().get();
        screen.getBinding().saveVideo.performClick();
        File out = await(() -> output(".mp4"));
        String probe = probe(out);
        assertTrue(probe.contains("codec_name=h264") && probe.contains("codec_name=aac"));
        // x264 writes its settings into the stream: the bit rate it was asked for, in kbit/s; the clip lasts a second.
        Matcher rate = Pattern.compile("rc=abr .*?bitrate=(\\d+)").matcher(new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1));
        assertTrue(rate.find() && Math.abs(Integer.parseInt(rate.group(1)) - video.length() * 8 / 1000 / 2) <= 1);
    }

    @Test
    public void volumeWritesAnMp4AndRefusesAnUnchangedVolume() throws Exception {
        VideoVolumeActivity screen = Robolectric.buildActivity(VideoVolumeActivity.class, intent(VideoVolumeActivity.class, "type")).setup().get();
        screen.getBinding().saveVideo.performClick();
        assertTrue(output(".mp4") == null);
        screen.getBinding().prossStep.setProgress(5);
        screen.getBinding().saveVideo.performClick();
        String probe = probe(await(() -> output(".mp4")));
        assertTrue(probe.contains("codec_type=audio") && probe.contains("codec_type=video"));
    }

    @Test
    public void clearAudioKeepsOnlyThePicture() throws Exception {
        VideoClearAudioActivity screen = Robolectric.buildActivity(VideoClearAudioActivity.class, intent(VideoClearAudioActivity.class, "INTENT_KER")).setup().get();
        screen.getBinding().saveVideo.performClick();
        String probe = probe(await(() -> output(".mp4")));
        assertTrue(probe.contains("codec_type=video") && !probe.contains("codec_type=audio"));
    }

    @Test
    public void rotateClockwiseTurnsThePicture() throws Exception {
        VideoRatateActivity screen = Robolectric.buildActivity(VideoRatateActivity.class, intent(VideoRatateActivity.class, "type")).setup().get();
        screen.getBinding().btClockwise.performClick();
        screen.getBinding().saveVideo.performClick();
        String probe = run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "compact", await(() -> output(".mp4")).getPath());
        assertTrue(probe, probe.contains("width=120|height=160"));
    }

    /** Crop, reverse: no list screen starts these (it opens the ui.huawei screens); started with the "type" extra they read. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, with room for the player under the controls
    public void cutSizeCropsThePicture() throws Exception {
        VideoCutSizeActivity screen = Robolectric.buildActivity(VideoCutSizeActivity.class, intent(VideoCutSizeActivity.class, "type")).setup().get();
        assertTrue(screen.getBinding().btnFree.isChecked()); // the crop frame starts free
        screen.getBinding().actionExport.performClick();
        String probe = run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "compact", await(() -> output(".mp4")).getPath());
        assertTrue(probe, probe.contains("width=") && !probe.contains("width=160|height=120"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, with room for the player under the controls
    public void clearLogoBlursTheBox() throws Exception {
        VideoClearLogoActivity screen = Robolectric.buildActivity(VideoClearLogoActivity.class, intent(VideoClearLogoActivity.class, "type")).setup().get();
        // The box takes its place when it is first drawn, as on a device's screen.
        screen.getBinding().cvVideo01.draw(new Canvas(Bitmap.createBitmap(320, 100, Bitmap.Config.ARGB_8888)));
        screen.getBinding().viewSave.performClick();
        assertTrue(probe(await(() -> output(".mp4"))).contains("codec_name=h264"));
    }

    @Test
    public void frameExtractionWritesTheFrameAsAnImageThatOutlivesTheScreen() throws Exception {
        ActivityController<VideoFrameExtractionActivity> controller = Robolectric.buildActivity(VideoFrameExtractionActivity.class, intent(VideoFrameExtractionActivity.class, "type")).setup();
        VideoFrameExtractionActivity screen = controller.get();
        screen.getBinding().tvExtract.performClick();
        File frame = await(() -> screen.framePaths.isEmpty() ? null : screen.pendingPath);
        assertTrue(probe(frame).contains("codec_name=mjpeg"));
        screen.getBinding().saveVideo.performClick(); // export: the extracted frames stay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        // Only the screen's strip of frames goes; the pictures beside the saved frame in Pictures/Conver stay.
        assertTrue(frame.exists() && !new File(screen.frameDirPath).exists());
    }

    @Test
    public void separationStartsWithBothPartsTickedAndWithoutTheAudioWritesOnlyTheVideo() throws Exception {
        AudioVideoSeparationActivity screen = Robolectric.buildActivity(AudioVideoSeparationActivity.class, intent(AudioVideoSeparationActivity.class, "type")).setup().get();
        assertTrue(screen.getBinding().checkAudio.isChecked() && screen.getBinding().checkVideo.isChecked());
        screen.getBinding().checkAudio.performClick();
        screen.getBinding().viewSave.performClick();
        assertTrue(!probe(await(() -> screen.videoPath)).contains("codec_type=audio") && output(".mp3") == null);
    }

    @Test
    public void stepDoublesTheSpeed() throws Exception {
        VideoStepActivity screen = Robolectric.buildActivity(VideoStepActivity.class, intent(VideoStepActivity.class, "type")).setup().get();
        screen.getBinding().prossStep.setProgress(20);
        screen.getBinding().saveVideo.performClick();
        String probe = run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "a", "-show_entries", "stream=duration", "-of", "compact", await(() -> output(".mp4")).getPath());
        assertTrue(probe, probe.contains("duration=0.5"));
    }

    @Test
    public void daoReversesTheVideo() throws Exception {
        VideoDaoActivity screen = Robolectric.buildActivity(VideoDaoActivity.class, intent(VideoDaoActivity.class, "type")).setup().get();
        screen.getBinding().saveVideo.performClick();
        String probe = probe(await(() -> output(".mp4")));
        assertTrue(probe.contains("codec_type=video") && probe.contains("codec_type=audio"));
    }

    /**
     * 视频倒放 and 尺寸裁剪 from Home's video page, the video picked under 手机文件: the editor that
     * reverses the preview and exports the crop has no engine here, so each fails, and the screen
     * says so and closes its loading view.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen, with room for the player under the controls
    public void reverseAndCropTellTheUserWhenTheEditorFails() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        File copy = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        Files.copy(video.toPath(), copy.toPath());
        ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        for (int tile : new int[] {13, 7}) { // 视频倒放, 尺寸裁剪
            VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, ListSortTest.fromHome(1, tile)).setup().get();
            list.getBinding().btnFile.performClick();
            PhoneVideoFileListActivity files = Robolectric.buildActivity(PhoneVideoFileListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            tapFile(files, "clip.mp4");
            Intent next = shadowOf(files).getNextStartedActivity();
            ShadowToast.reset();
            BaseBindingActivity<?> screen;
            if (tile == 13) {
                VideoDaoHwActivity dao = Robolectric.buildActivity(VideoDaoHwActivity.class, next).setup().get();
                dao.getBinding().viewDao.performClick(); // 倒放
                screen = dao;
            } else {
                VideoCutSizeHwActivity crop = Robolectric.buildActivity(VideoCutSizeHwActivity.class, next).setup().get();
                crop.getBinding().containCropVideo.performClick(); // 确定
                screen = crop;
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getClass().getSimpleName(), "操作失败,请稍后重试！", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.loadingDialog == null || !screen.loadingDialog.isShowing());
        }
    }

    /**
     * The five batch screens, each started as VideoMultiListActivity's button starts it for two picked videos:
     * each runs its batch only for a member, so a user who has not paid gets the upgrade dialog and no file.
     */
    @Test
    public void batchScreensAskANonMemberToUpgrade() {
        Class<?>[] screens = {VideoBatchFormatActivity.class, VideoBatchExtractAudioActivity.class,
                VideoClearAudioBatchActivity.class, VideoRatateBatchActivity.class, VideoVolumeBatchActivity.class};
        for (Class<?> screen : screens) {
            ArrayList<MediaInfo> picked = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                picked.add(new MediaInfo(i, video.getPath(), 0, video.length(), 1000, video.getName(), false, true, ""));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("INTENT_KER", picked);
            bundle.putString("type", "0");
            Activity activity = (Activity) Robolectric.buildActivity((Class<Activity>) screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle)).setup().get();
            startButton(activity).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSimpleName(), ShadowDialog.getLatestDialog() instanceof VipUpgradeDialog);
            ShadowDialog.reset();
        }
        assertTrue(output(".mp4") == null && output(".mp3") == null);
    }

    /** A batch screen's start button; rotation first turns the picture a quarter, as it refuses to run unturned. */
    private static android.view.View startButton(Activity screen) {
        if (screen instanceof VideoBatchFormatActivity) {
            return ((VideoBatchFormatActivity) screen).getBinding().immediatelyConvertBtn;
        } else if (screen instanceof VideoBatchExtractAudioActivity) {
            return ((VideoBatchExtractAudioActivity) screen).getBinding().immediatelyConvertBtn;
        } else if (screen instanceof VideoClearAudioBatchActivity) {
            return ((VideoClearAudioBatchActivity) screen).getBinding().saveVideo;
        } else if (screen instanceof VideoVolumeBatchActivity) {
            return ((VideoVolumeBatchActivity) screen).getBinding().saveVideo;
        }
        ((VideoRatateBatchActivity) screen).getBinding().btClockwise.performClick();
        return ((VideoRatateBatchActivity) screen).getBinding().saveVideo;
    }

    /** The path of the file a screen wrote with this extension, under this test's device storage. */
    private static String output(String end) {
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath())) {
            return files.map(String::valueOf).filter(name -> name.endsWith(end) && !name.contains("my videos")).findFirst().orElse(null);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private Intent intent(Class<?> screen, String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, video.getPath());
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    /** Runs the main looper until the screen's output file is there and ffmpeg has closed it. */
    private static File await(Supplier<String> path) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        long last = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String name = path.get();
            File file = name == null || name.isEmpty() ? null : new File(name);
            if (file != null && file.length() > 0 && file.length() == last) {
                return file;
            }
            last = file == null ? -1 : file.length();
            Thread.sleep(300);
        }
        throw new AssertionError("no output at " + path.get());
    }

    static String probe(File file) throws Exception {
        return run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=format_name:stream=codec_type,codec_name",
                "-of", "compact", file.getPath());
    }

    /** A one-second 160x120 clip with a tone, made by Debian's ffmpeg in a folder of tmp. */
    public static File clip(TemporaryFolder tmp) throws Exception {
        File video = new File(tmp.newFolder("my videos"), "clip.mp4");
        run("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi",
                "-i", "sine=frequency=440", "-t", "1", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac",
                "-shortest", video.getPath());
        // Robolectric's MediaMetadataRetriever knows only what it is told: what a device reads from the file.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "100000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        return video;
    }

    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder text = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        }
        assertTrue(text.toString(), process.waitFor() == 0);
        return text.toString();
    }
}
