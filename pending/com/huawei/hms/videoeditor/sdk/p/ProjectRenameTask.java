/*
 * Renames a project's cache directories from the old id to the project's current id, then rewrites
 * stored references that contain the old id. Each of four cache directories, and the project
 * directory, is renamed only if its old-id path exists. Only when the project directory was
 * renamed does the task delete the leftover old-id JSON file, rewrite cover-lane asset URIs and
 * cover image paths, and save the project through the shared CacheDirectories instance.
 */
package com.huawei.hms.videoeditor.sdk.p;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.FileUtil;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataAsset;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataLane;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataProject;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataTimeline;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Moves the cached data of a project from its old id to its current id.
 */
class ProjectRenameTask implements Runnable {
    /**
     * The old project id.
     */
    final String oldId;

    /**
     * The project with its current id.
     */
    final HVEDataProject project;

    /**
     * Instantiates a new rename task.
     *
     * @param directories the owning directory manager
     * @param oldId       the old id
     * @param project     the project
     */
    public ProjectRenameTask(CacheDirectories directories, String oldId, HVEDataProject project) {
        this.oldId = oldId;
        this.project = project;
    }

    /**
     * Each rename is independent; a directory missing under one root does not stop the others.
     */
    @Override
    public void run() {
        // update file path
        if (FileUtil.isExist(CacheDirectories.getFirstCacheDir() + File.separator + oldId)) {
            FileUtil.renamePath(CacheDirectories.getFirstCacheDir() + File.separator + oldId, CacheDirectories.getFirstCacheDir() + File.separator + project.getId());
        }
        if (FileUtil.isExist(CacheDirectories.getSecondCacheDir() + File.separator + oldId)) {
            FileUtil.renamePath(CacheDirectories.getSecondCacheDir() + File.separator + oldId, CacheDirectories.getSecondCacheDir() + File.separator + project.getId());
        }
        if (FileUtil.isExist(CacheDirectories.getThirdCacheDir() + File.separator + oldId)) {
            FileUtil.renamePath(CacheDirectories.getThirdCacheDir() + File.separator + oldId, CacheDirectories.getThirdCacheDir() + File.separator + project.getId());
        }
        if (FileUtil.isExist(CacheDirectories.getFourthCacheDir() + File.separator + oldId)) {
            FileUtil.renamePath(CacheDirectories.getFourthCacheDir() + File.separator + oldId, CacheDirectories.getFourthCacheDir() + File.separator + project.getId());
        }
        if (FileUtil.isExist(CacheDirectories.getProjectDir() + File.separator + oldId)) {
            // Everything below depends on this rename; if the old project directory is absent, the
            // project is neither rewritten nor saved.
            FileUtil.renamePath(CacheDirectories.getProjectDir() + File.separator + oldId, CacheDirectories.getProjectDir() + File.separator + project.getId());

            // remove the project file that is still named after the old id
            String oldPath = StringUtils.concat(new StringBuilder().append(CacheDirectories.getProjectDir())
                    .append(File.separator).append(project.getId()).append(File.separator), oldId, ".json");
            // The path is projectDir/newId/oldId.json, the file inside the renamed directory that
            // still carries the old id; a failed delete is only logged.
            if(!TextUtils.isEmpty(oldPath)) {
                File file = new File(oldPath);
                if (file.exists()) {
                    boolean delete = file.delete();
                    if (!delete) {
                        SmartLog.w("FileUtils", "delete file failed");
                    }
                }
            }

            // change file path in project
            HVEDataTimeline timeline = project.getTimeline();
            // Without a timeline the task ends here, and the renamed project is not saved.
            if (timeline == null) {
                return;
            }

            // A missing cover lane skips the URI rewrite, but the cover paths are still processed.
            HVEDataLane videoLane = timeline.getVideoCoverLane();
            if (videoLane != null) {
                List<HVEDataAsset> assets = videoLane.getAssetList();
                if (FileUtil.isEmpty(assets)) {
                    // An empty cover lane has no URIs to rewrite, but the cover paths are still
                    // rewritten and the project is still saved.
                    assets = Collections.emptyList();
                }
                // String.replace swaps every occurrence of oldId in the URI, not just a path
                // segment; assets without a URI are skipped.
                for (HVEDataAsset asset : assets) {
                    String uri = asset.getUri();
                    if (uri == null) {
                        continue;
                    }
                    if (uri.contains(oldId)) {
                        asset.setUri(uri.replace(oldId, project.getId()));
                    }
                }
            }

            Map<String, String> imagePathMap = timeline.getCoverPath();
            // With no cover paths the project is saved right away, so the URI changes above are
            // still persisted.
            if (imagePathMap == null || imagePathMap.isEmpty()) {
                CacheDirectories.getInstance().saveProject(project);
                return;
            }
            Set<Map.Entry<String, String>> entries = imagePathMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String path = entry.getValue();
                if (path == null) {
                    continue;
                }
                String newValuePath = path.replace(oldId, project.getId());
                // Writes a new value for a key already in the map, so the map gains or loses no
                // entries during the iteration.
                imagePathMap.put(entry.getKey(), newValuePath);
            }
            CacheDirectories.getInstance().saveProject(project);
        }
    }
}
