/*
 * Handles a tap on a row of the phone-memory browser, using the row position from the third
 * callback argument. Rows of item type 2 lead to no change for any tagType. Any other row is
 * opened as a folder: its full path rebuilds the fragment's breadcrumb segments, the folder is
 * loaded into the list, and the bottom action bar is hidden. Checking a row is done by
 * AudioItemCheckHandler, not here.
 */
package app.audio;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.FragmentAudioPhoneMemoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Objects;

public final class PhoneMemoryFolderClickHandler extends Lambda implements Function3 {
    public final AudioPhoneMemoryFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = ((Number) obj3).intValue();
        AudioPhoneMemoryFragment audioPhoneMemoryFragment = fragment;
        // Only item type 2 is tested; every other type takes the folder branch below.
        if (((MultipleItem) audioPhoneMemoryFragment.items.get(i)).getItemType() == 2) {
            if (Objects.equals(audioPhoneMemoryFragment.tagType, "AUDIO_TAG_FORMAT") || Objects.equals(audioPhoneMemoryFragment.tagType, "AUDIO_TAG_ZIP") || Objects.equals(audioPhoneMemoryFragment.tagType, "AUDIO_TAG_VOLUME") || Objects.equals(audioPhoneMemoryFragment.tagType, "AUDIO_TAG_STEP")) {
                // Clicking a file does nothing here
            }
        } else {
            // Opens the clicked folder
            ((FragmentAudioPhoneMemoryBinding) audioPhoneMemoryFragment.getBinding()).imageNumber.setText("");
            MultipleItem multipleItem = (MultipleItem) audioPhoneMemoryFragment.items.get(i);
            FileInfo data = multipleItem.getData();
            String aString = data.getFilePath();
            // The breadcrumb segments are rebuilt from the folder's full path before the folder is
            // loaded.
            audioPhoneMemoryFragment.updatePathSegments(aString);
            MultipleItem multipleItem2 = (MultipleItem) audioPhoneMemoryFragment.items.get(i);
            FileInfo data2 = multipleItem2.getData();
            String aString2 = data2.getFilePath();
            // The path is read from the row again right before loading, the same value passed to
            // updatePathSegments.
            audioPhoneMemoryFragment.loadFolder(new File(aString2));
            ((FragmentAudioPhoneMemoryBinding) audioPhoneMemoryFragment.getBinding()).llbom.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    public PhoneMemoryFolderClickHandler(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        super(3);
        this.fragment = audioPhoneMemoryFragment;
    }
}
