/*
 * This listener and the search coroutine both read and set the fragment's isSearching, foundMedia,
 * playingIndex, searchJob and pendingFlag, and the button text and the list follow that state. A
 * search runs as AudioSearchCoroutine on the IO dispatcher in the fragment's lifecycleScope. Its
 * end is handled back on the main thread.
 */
package app.audio

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.RecentFiles
import com.brameza.formatconver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen's top buttons: index 0 starts a search for the typed keyword, or stops the one
 * running; any other index switches multi-select on and off.
 */
class AudioSearchClickListener(private val fragment: AudioSearchFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (index) {
                0 -> {
                    // A second tap while a search runs resets the search UI and shows the files
                    // already gathered in foundMedia.
                    if (isSearching) {
                        resetSearchUi()
                        adapter.submitList(foundMedia)
                        adapter.notifyDataSetChanged()
                        return
                    }
                    // A new search replaces the list, so the playing row goes first.
                    if (playingIndex > -1) {
                        RecentFiles.stop()
                        playingIndex = -1
                    }
                    // The keyword is read once here, so typing during the search does not change
                    // what is searched for.
                    val keyword = binding.etText.text.toString()
                    // foundMedia is the list the adapter shows, so it is emptied in place and the
                    // whole list is redrawn before any results arrive.
                    foundMedia.clear()
                    adapter.submitList(foundMedia)
                    adapter.notifyDataSetChanged()
                    binding.tvNumber.text = ""
                    isSearching = true
                    binding.btnSearch.text = "停止搜索"
                    // The job is kept in searchJob. Because it runs in lifecycleScope, it ends
                    // with the fragment's lifecycle.
                    searchJob = lifecycleScope.launch(Dispatchers.IO) {
                        AudioSearchCoroutine(fragment, keyword).run(this)
                        // isSearching and the adapter are changed on the main thread, and only
                        // after the coroutine's run has returned.
                        withContext(Dispatchers.Main) {
                            isSearching = false
                            adapter.submitList(foundMedia)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                else -> {
                    // Leaving multi-select clears every check and the count.
                    if (pendingFlag) {
                        // Every adapter row is unchecked, not only the visible ones, and the count
                        // is cleared, so a later single tap starts from no checks.
                        pendingFlag = false
                        binding.tvCheck.setBackgroundDrawable(resources.getDrawable(R.mipmap.blue_check))
                        adapter.items.forEach { it.select = false }
                        adapter.notifyDataSetChanged()
                        binding.tvNumber.text = ""
                    } else {
                        pendingFlag = true
                        binding.tvCheck.setBackgroundDrawable(resources.getDrawable(R.mipmap.blue_check_circle))
                    }
                }
            }
        }
    }
}
