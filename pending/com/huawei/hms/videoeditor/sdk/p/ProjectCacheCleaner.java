package com.huawei.hms.videoeditor.sdk.p;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.FileUtil;

import java.io.File;

/**
 * Deletes the cached directories of a project that no longer exists.
 */
class ProjectCacheCleaner implements Runnable {
    /**
     * The Project id.
     */
    final String projectId;

    /**
     * Instantiates a new Project cache cleaner.
     *
     * @param directories the owning directory manager
     * @param projectId   the project id
     */
    public ProjectCacheCleaner(CacheDirectories directories, String projectId) {
        this.projectId = projectId;
    }

    /**
     * Existence is checked when the task runs, not when it is created, so a project that exists
     * again by then keeps its cache. Only the four cache directories are removed, and the project
     * directory is left.
     */
    @Override
    public void run() {
        if (CacheDirectories.getInstance().getProject(projectId) != null) {
            return;
        }
        // Each directory is deleted only if present, so missing ones are skipped.
        if (FileUtil.isExist(CacheDirectories.getFirstCacheDir() + File.separator + projectId)) {
            FileUtil.deleteFile(new File(CacheDirectories.getFirstCacheDir() + File.separator + projectId));
        }
        if (FileUtil.isExist(CacheDirectories.getSecondCacheDir() + File.separator + projectId)) {
            FileUtil.deleteFile(new File(CacheDirectories.getSecondCacheDir() + File.separator + projectId));
        }
        if (FileUtil.isExist(CacheDirectories.getThirdCacheDir() + File.separator + projectId)) {
            FileUtil.deleteFile(new File(CacheDirectories.getThirdCacheDir() + File.separator + projectId));
        }
        if (FileUtil.isExist(CacheDirectories.getFourthCacheDir() + File.separator + projectId)) {
            FileUtil.deleteFile(new File(CacheDirectories.getFourthCacheDir() + File.separator + projectId));
        }
    }
}
