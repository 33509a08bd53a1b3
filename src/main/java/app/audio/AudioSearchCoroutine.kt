/*
 * Searches the external storage root for audio matching the keyword through the fragment's
 * searchFiles, then switches to the main thread to show how many items the fragment's foundMedia
 * holds and to reset the button label. It returns early if the scope's job is no longer active.
 */
package app.audio

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 文件搜索协程任务类：负责在存储中搜索包含指定关键词的音频文件
 * @param fragment 主Fragment实例
 * @param keyword 搜索关键词
 */
class AudioSearchCoroutine(
    private val fragment: AudioSearchFragment,
    private val keyword: String
) {
    /**
     * 执行搜索任务（挂起函数，在协程中运行）
     */
    suspend fun run(scope: CoroutineScope) {
        // 检查协程是否已取消
        if (scope.coroutineContext[Job]?.isActive == false) return

        // 获取存储根目录
        val storagePath = Environment.getExternalStorageDirectory().absolutePath
        val storageDir = File(storagePath)

        // 执行文件搜索
        fragment.searchFiles(storageDir, keyword)

        // 搜索完成，切换回主线程更新UI
        withContext(Dispatchers.Main) {
            // The count is the size of foundMedia as it stands after searchFiles returns.
            fragment.binding.tvTitle.text = "一共搜索到${fragment.foundMedia.size}个音频"
            fragment.binding.btnSearch.text = "开始搜索"
        }
    }
}
