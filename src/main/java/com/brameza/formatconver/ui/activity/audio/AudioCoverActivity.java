/*
 * Shows and edits the tags of one audio file whose path arrives in the "type" extra. initView
 * reads rate values, text tags and any embedded picture into fields with MediaMetadataRetriever.
 * refreshTaskStatus then copies those fields into the header and text inputs, so it relies on
 * initView having filled them. The two pickers report back through the callback methods, which
 * update both a label and its stored value. A new cover is picked, cropped to a square JPEG in two
 * steps through onActivityResult, and its path is kept in imagePath.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioCoverBinding;

import app.base.BaseBindingActivity;
import app.functional.LazyValue;
import app.dialog.BitrateDialog;
import app.dialog.SamplingRateDialog;
import app.dialog.ToastHelper;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import kotlin.jvm.functions.Function0;
import app.ui.CommonUtils;
import app.audio.convert.AudioCoverClickListener;
import app.audio.convert.AudioCoverSubmitClickListener;
import kotlin.jvm.internal.Lambda;
import app.text.PathJoiner;
import util.ToastHolder;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Implements both picker callbacks, so the dialogs built below can hand their choices back to this
 * activity.
 */
public final class AudioCoverActivity extends BaseBindingActivity<ActivityAudioCoverBinding>
        implements BitrateDialog.BitrateCallback, SamplingRateDialog.SamplingRateListener {
    public static final int COMPANION;
    /**
     * Target of the crop step: set when the crop is launched (request 456) and read back when it
     * returns (request 522).
     */
    public Uri outputUri;
    public String filePath;
    public String outputPath = "";
    /**
     * Local path of the cropped cover; it stays empty until a crop succeeds.
     */
    public String imagePath = "";
    public String title = "";
    public String album = "";
    public String artist = "";
    public String genre = "";
    public String year = "";
    public String composer = "";
    public String track = "";
    public String disc = "";
    public String comment = "";
    public final LazyValue toastHelper;
    /**
     * Bit rate as text, in thousands. It starts at "256", initView replaces it with the file's own
     * value, and the picker keeps it between 32 and 264.
     */
    public String bitRate;
    /**
     * Starts at "16000" and falls back to it when the file reports no sample rate.
     */
    public String audioSamplingRate;
    /**
     * The supplier passes this activity for both constructor arguments; the activity implements
     * BitrateCallback.
     */
    public final LazyValue bitrateDialog;
    public final LazyValue samplingRateDialog;
    public final ArrayList<FormatBean> formatList;

    static {
        COMPANION = 0;
    }

    public AudioCoverActivity() {
        final class ToastSupplier extends Lambda implements Function0 {
            public ToastSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ToastHelper(AudioCoverActivity.this);
            }
        }
        toastHelper = ToastHolder.lazyOf(new ToastSupplier());
        bitRate = "256";
        audioSamplingRate = "16000";
        final class BitrateDialogSupplier extends Lambda implements Function0 {
            public BitrateDialogSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AudioCoverActivity activity;
                return new BitrateDialog(activity = AudioCoverActivity.this, activity);
            }
        }
        bitrateDialog = ToastHolder.lazyOf(new BitrateDialogSupplier());
        final class SamplingRateDialogSupplier extends Lambda implements Function0 {
            public SamplingRateDialogSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AudioCoverActivity activity;
                return new SamplingRateDialog(activity = AudioCoverActivity.this, activity);
            }
        }
        samplingRateDialog = ToastHolder.lazyOf(new SamplingRateDialogSupplier());
        formatList = new ArrayList<>();
    }

    @Override
    public final void onSamplingRateSelected(FormatBean formatBean) {
        // The chosen entry's name is used as is, both as the label and as the stored rate; unlike
        // the bit rate, no bounds are applied.
        getBinding().viewTextSamplingRate.setText(formatBean.getFileName().toString());
        audioSamplingRate = formatBean.getFileName().toString();
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public final void onBitrateSelected(FormatBean formatBean) {
        getBinding().viewTextBitRate.setText(formatBean.getFileName().toString());
        bitRate = formatBean.getFileName().toString();
        // A name that is not an integer throws NumberFormatException here, after the label and the
        // field already hold it.
        int parseInt = Integer.parseInt(formatBean.getFileName().toString());
        // Out-of-range choices are clamped: "16" becomes "32", "320" becomes "264", and "128" is
        // kept.
        if (parseInt < 32) {
            getBinding().viewTextBitRate.setText("32");
            bitRate = "32";
            parseInt = 32;
        }
        if (parseInt > 264) {
            getBinding().viewTextBitRate.setText("264");
            bitRate = "264";
        }
    }

    @Override
    public final void initListeners() {
        // Each listener gets this activity plus an index; the same listener class serves several
        // views, told apart only by that index.
        getBinding().textInputImg.setOnClickListener(new AudioCoverClickListener(this, 0));
        getBinding().viewTextBitRate.setOnClickListener(new AudioCoverSubmitClickListener(this, 0));
        getBinding().viewTextSamplingRate.setOnClickListener(new AudioCoverClickListener(this, 1));
        getBinding().viewAudioMerge.setOnClickListener(new AudioCoverSubmitClickListener(this, 1));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(9216);
        // The path comes from the "type" extra that AudioCoverLauncher.start sets. A missing extra
        // leaves filePath null, and the File constructor then throws into the catch below.
        filePath = getIntent().getStringExtra("type");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The file is read through its descriptor. Any failure from here on skips the
            // remaining reads and leaves each field with whatever it held before.
            retriever.setDataSource(new FileInputStream(new File(filePath).getAbsolutePath()).getFD());
            String sampleRate = retriever.extractMetadata(38);
            String bitRateText = retriever.extractMetadata(20);
            // The raw rate is divided by 1000 with integer division, so 128000 becomes "128" and
            // 127999 becomes "127". When the rate is absent, the label and the default "256" stay
            // unchanged.
            if (bitRateText != null) {
                getBinding().viewTextBitRate
                        .setText(String.valueOf(Integer.parseInt(bitRateText) / 1000));
                bitRate = String.valueOf(Integer.parseInt(bitRateText) / 1000);
            }
            getBinding().viewTextSamplingRate.setText(sampleRate);
            // A null sample rate clears the label, but the stored value falls back to "16000".
            audioSamplingRate = sampleRate == null ? "16000" : sampleRate;
            // every metadata value is stored with leading and trailing whitespace removed
            String rawTitle = Objects.toString(retriever.extractMetadata(7), "");
            // A missing tag is stored as an empty string.
            // Inner whitespace is kept, so "My Song" stays "My Song".
            Pattern titlePattern = Pattern.compile("^\\s+|\\s+$");
            title = titlePattern.matcher(rawTitle).replaceAll("");
            String rawAlbum = Objects.toString(retriever.extractMetadata(1), "");
            Pattern albumPattern = Pattern.compile("^\\s+|\\s+$");
            album = albumPattern.matcher(rawAlbum).replaceAll("");
            String rawArtist = Objects.toString(retriever.extractMetadata(2), "");
            Pattern artistPattern = Pattern.compile("^\\s+|\\s+$");
            artist = artistPattern.matcher(rawArtist).replaceAll("");
            String rawDuration = String.valueOf(retriever.extractMetadata(9));
            Pattern durationPattern = Pattern.compile("\\s");
            durationPattern.matcher(rawDuration).replaceAll("");
            String rawGenre = Objects.toString(retriever.extractMetadata(6), "");
            Pattern genrePattern = Pattern.compile("^\\s+|\\s+$");
            genre = genrePattern.matcher(rawGenre).replaceAll("");
            String rawYear = Objects.toString(retriever.extractMetadata(8), "");
            Pattern yearPattern = Pattern.compile("^\\s+|\\s+$");
            year = yearPattern.matcher(rawYear).replaceAll("");
            String rawComposer = Objects.toString(retriever.extractMetadata(4), "");
            Pattern composerPattern = Pattern.compile("^\\s+|\\s+$");
            composer = composerPattern.matcher(rawComposer).replaceAll("");
            String rawTrack = Objects.toString(retriever.extractMetadata(0), "");
            Pattern trackPattern = Pattern.compile("^\\s+|\\s+$");
            track = trackPattern.matcher(rawTrack).replaceAll("");
            String rawDisc = Objects.toString(retriever.extractMetadata(14), "");
            Pattern discPattern = Pattern.compile("^\\s+|\\s+$");
            disc = discPattern.matcher(rawDisc).replaceAll("");
            // If the file has an embedded picture, it is decoded into the image view, and the
            // label is set to one of two fixed texts depending on whether a picture was found.
            byte[] embeddedPicture = retriever.getEmbeddedPicture();
            if (embeddedPicture != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                getBinding().image.setImageBitmap(bitmap);
                getBinding().viewImgText.setText("\u4fee\u6539\u5c01\u9762");
            } else {
                getBinding().viewImgText.setText("\u6682\u65e0\u5c01\u9762");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void refreshTaskStatus() {
        // Reads filePath and the tag fields that initView sets. This method has no catch, so a
        // null filePath makes lastIndexOf throw here.
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "\u97f3\u9891\u4fe1\u606f\u4fee\u6539");
        Toolbar supportToolbar = getBinding().toolbar;
        getDelegate().setSupportActionBar(supportToolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        ActionBar upActionBar = getSupportActionBar();
        upActionBar.setHomeButtonEnabled(true);
        ActionBar homeActionBar = getSupportActionBar();
        homeActionBar.setDisplayHomeAsUpEnabled(true);
        // The navigation icon gets the same listener class as the image and sample-rate views,
        // with index 2.
        getBinding().toolbar.setNavigationOnClickListener(new AudioCoverClickListener(this, 2));
        getBinding().collapsingToolbar.setExpandedTitleColor(-1);
        getBinding().collapsingToolbar.setCollapsedTitleTextColor(-1);
        CollapsingToolbarLayout collapsingToolbar = getBinding().collapsingToolbar;
        String path = this.filePath;
        // Uses the last slash and the last dot of the path. If either is missing, for example in a
        // path with no extension, the header title is empty.
        int slashIndex = path.lastIndexOf("/");
        int dotIndex = path.lastIndexOf(".");
        // title is the file name without folder and extension
        collapsingToolbar.setTitle(slashIndex != -1 && dotIndex != -1
                ? CommonUtils.substring(slashIndex, 1, path, dotIndex, "substring(...)") : "");
        getBinding().textInputAlbum.setText(album);
        getBinding().textInputArtist.setText(artist);
        getBinding().textInputComposer.setText(composer);
        getBinding().textInputDisc.setText(disc);
        getBinding().textInputTitle.setText(title);
        getBinding().textInputGenre.setText(genre);
        getBinding().textInputTrack.setText(track);
        getBinding().textInputYears.setText(year);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // an image was picked: crop it to a square cover
            if (resultCode == -1 && requestCode == 456 && data != null) {
                // The picker returns a file path under "path". It is shared with the crop activity
                // as a content URI whose FileProvider authority is built from the package name and
                // ".fileprovider".
                String path = data.getStringExtra("path");
                // The cover name is the current time to the second. It goes with ".jpg" to
                // buildFileName, and the result goes to FileNameResolver to get the output path.
                String timeName = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
                String outputPath = String.valueOf(
                        FileNameResolver.resolve(this, FileNameUtil.buildFileName(this, ".jpg", timeName)));
                outputUri = Uri.fromFile(new File(outputPath));
                Intent cropIntent = new Intent("com.android.camera.action.CROP");
                cropIntent.addFlags(1);
                cropIntent.setDataAndType(FileProvider.getUriForFile(this,
                        PathJoiner.join(getApplicationContext().getPackageName(), ".fileprovider"), new File(path)),
                        "image/*");
                cropIntent.putExtra("crop", "true");
                cropIntent.putExtra("scale", true);
                // Equal aspect values and a 600 by 600 output ask the crop activity for a square
                // JPEG written to outputUri.
                cropIntent.putExtra("aspectX", 1);
                cropIntent.putExtra("aspectY", 1);
                cropIntent.putExtra("outputX", 600);
                cropIntent.putExtra("outputY", 600);
                cropIntent.putExtra("output", outputUri);
                cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                // The crop result comes back as request 522, handled in the next branch.
                startActivityForResult(cropIntent, 522);
            }
            // the cropped cover is ready
            if (resultCode == -1 && requestCode == 522) {
                // Relies on outputUri being set when the crop was launched. The resolved path is
                // kept in imagePath, and its file name is shown as the label.
                String croppedPath = imagePath = String.valueOf(FileNameUtil.getPath(this, outputUri));
                getBinding().image.setImageURI(outputUri);
                getBinding().viewImgText.setText(FileNameUtil.getFileName(croppedPath));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so no ClassCastException occurs. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class AudioCoverLauncher {
        /**
         * Passes the path under the "type" key, the same key initView reads back.
         */
        public static void start(BaseBindingActivity context, String path) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioCoverActivity.class);
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
