/*
 * Moves the phone-memory browser to a folder chosen in the path breadcrumb. It rebuilds the
 * absolute path from the fragment's rootPath plus the path segments up to the clicked position. It
 * then updates the segments, loads that folder and hides the bottom bar.
 */
package app.audio;

import com.brameza.formatconver.databinding.FragmentAudioPhoneMemoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class PathBreadcrumbClickHandler extends Lambda implements Function3 {
    public final AudioPhoneMemoryFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int position = ((Number) obj3).intValue();
        int i = -1;
        AudioPhoneMemoryFragment audioPhoneMemoryFragment = fragment;
        String str = "";
        // Joins the path segments up to and including the clicked one
        while (i < position) {
            // Because i starts at -1, position 0 appends only segment 0. For example, segments
            // [Music, Rock] with position 1 give "/Music/Rock", which is then appended to
            // rootPath.
            i++;
            str = str + "/" + audioPhoneMemoryFragment.pathSegments.get(i);
        }
        String str2 = audioPhoneMemoryFragment.rootPath + str;
        // The segments are updated before the folder loads, the same order
        // PhoneMemoryFolderClickHandler uses.
        audioPhoneMemoryFragment.updatePathSegments(str2);
        audioPhoneMemoryFragment.loadFolder(new File(str2));
        ((FragmentAudioPhoneMemoryBinding) audioPhoneMemoryFragment.getBinding()).imageNumber.setText("");
        ((FragmentAudioPhoneMemoryBinding) audioPhoneMemoryFragment.getBinding()).llbom.setVisibility(8);
        return Unit.INSTANCE;
    }

    public PathBreadcrumbClickHandler(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        super(3);
        this.fragment = audioPhoneMemoryFragment;
    }
}
