/*
 * Saves and loads audio editing drafts: each draft is written as JSON to its own file, and a
 * database record keyed by project id holds that file's path plus summary fields. A save writes
 * the file first and then inserts or replaces the record. A full load finds the record by id, then
 * reads and parses the file it points to. A delete removes the record, queries again, and only
 * then deletes the project's folder; every operation first checks that the weakly held context
 * still exists.
 */
package com.huawei.hms.audioeditor.sdk.store;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.sdk.DraftCallback;
import com.huawei.hms.audioeditor.sdk.FailContent;
import com.huawei.hms.audioeditor.sdk.audio.AudioUtils2;
import com.huawei.hms.audioeditor.sdk.store.database.DBManager;
import com.huawei.hms.audioeditor.sdk.store.database.bean.project.HaeProjectBean;
import com.huawei.hms.audioeditor.sdk.store.database.dao.HaeProjectBeanDao;
import com.huawei.hms.audioeditor.sdk.store.file.bean.project.HAEDataProject;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * local data manager to manage the draft.
 *
 */
@KeepOriginal
public class HAELocalDataManager {
    /**
     * Held weakly so this manager does not keep the context alive; each public method calls get()
     * before touching storage and bails out when it is null.
     */
    private WeakReference<Context> mContext;

    private static final String TAG = "HVELocalDataManager";

    /**
     * Used only by updateProject for serialization; queryDataProjectById parses with its own
     * default Gson, so settings applied here do not affect reading.
     */
    private volatile Gson gson;

    /**
     * Holds the application context weakly; every operation returns an error or empty result once
     * it is gone.
     */
    public HAELocalDataManager() {
        mContext = new WeakReference<>(
                HAEEditorLibraryApplication.getContext());
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Sets the builder's field i before the shared instance is created.
        gsonBuilder.i = true;
        gson = gsonBuilder.create();

    }

    /**
     * Returns 0 when a matching record was deleted, 2001 without context, 9002 when no record
     * matches; the project folder is removed only after a re-query confirms the record is gone.
     */
    public int deleteProject(String projectId) {
        if (mContext.get() == null) {
            return 2001;
        }
        // The condition list matches rows whose ID column equals the given id; the same list is
        // reused for the second query below.
        ArrayList<WhereCondition> conditions = new ArrayList<>();
        Property condition = HaeProjectBeanDao.Properties.ID;
        conditions.add(new WhereCondition.PropertyCondition(condition, projectId));
        List<HaeProjectBean> haeProjectBeans = DBManager
                .getInstance().queryByCondition(HaeProjectBean.class, conditions);
        // Only the first match is deleted, so if several rows share the id, the others stay.
        if (haeProjectBeans.size() > 0) {
            DBManager.getInstance().delete(haeProjectBeans.get(0));
            List<HaeProjectBean> haeProjectBeansAfter = DBManager
                    .getInstance().queryByCondition(HaeProjectBean.class, conditions);
            // If any row with this id is still found, the files are left on disk, yet 0 is still
            // returned below.
            if (haeProjectBeansAfter != null && haeProjectBeansAfter.size() == 0) {
                // The folder is taken from the stored path of the first record, read from the list
                // fetched before the delete.
                String projectFolder = FileUtil
                        .getFileFolder(haeProjectBeans.get(0).getProjectUrl());
                FileUtil.delete(mContext.get(), projectFolder);
            }
            return 0;
        }
        return 9002;
    }

    public List<HaeProjectBean> queryAllProject() {
        if (mContext.get() == null) {
            return Collections.emptyList();
        }
        return DBManager.getInstance()
                .queryAll(HaeProjectBean.class);
    }

    /**
     * Returns null without context, when no record matches, or when the stored JSON fails to parse
     * or read.
     */
    public HAEDataProject queryDataProjectById(String id) {
        if (mContext.get() == null) {
            return null;
        }
        HAEDataProject dataProject = null;
        try {
            ArrayList<WhereCondition> conditions = new ArrayList<>();
            Property condition = HaeProjectBeanDao.Properties.ID;
            conditions.add(new WhereCondition.PropertyCondition(condition, id));
            List<HaeProjectBean> haeProjectBeans = DBManager
                    .getInstance().queryByCondition(HaeProjectBean.class, conditions);
            // A null or empty result leaves dataProject null, which is then returned as is.
            if (haeProjectBeans != null && haeProjectBeans.size() > 0) {
                File file = new File(haeProjectBeans.get(0).getProjectUrl());
                String projectJson =
                        FileUtil.readByteDateFromTargetFile(file);
                // A fresh default parser is used here rather than the configured gson field.
                Gson gson = new Gson();
                dataProject = gson.fromJson(projectJson, HAEDataProject.class);
            }
        } catch (JsonSyntaxException e) {
            SmartLog.i(TAG, "JsonSyntaxException ");
        } catch (IOException e) {
            SmartLog.e(TAG, AudioUtils2.createBuilder("按条件查询本地数据失败：").append(e.getMessage()).toString());
        }
        return dataProject;
    }

    /**
     * Returns the stored record alone, without reading or parsing its JSON file; null without
     * context or without a match.
     */
    public HaeProjectBean queryDatabaseById(String id) {
        if (mContext.get() == null) {
            return null;
        }
        HaeProjectBean datObject = null;
        ArrayList<WhereCondition> conditions = new ArrayList<>();
        Property condition = HaeProjectBeanDao.Properties.ID;
        conditions.add(new WhereCondition.PropertyCondition(condition, id));
        List<HaeProjectBean> haeProjectBeans = DBManager
                .getInstance().queryByCondition(HaeProjectBean.class, conditions);
        if (haeProjectBeans != null && haeProjectBeans.size() > 0) {
            datObject = haeProjectBeans.get(0);
        }
        return datObject;
    }

    /**
     * Always stamps a new update time; a draft without a timeline is not stored and returns false
     * without calling back. Storage errors are reported to the callback with their own codes.
     */
    public boolean updateProject(HAEDataProject draftProject, DraftCallback callback) {
        // The callback is called on this path and on every storage failure below, so it must be
        // non-null; only the missing-timeline path returns without it.
        if (draftProject == null) {
            callback.onFailed(new FailContent("", "draft project not exist!",
                    9002));
            return false;
        }
        // The caller's object is changed here, before the context check, so its update time moves
        // forward even when the save then fails.
        draftProject.setUpdateTime(System.currentTimeMillis());

        ByteArrayInputStream iStream = null;
        try {
            if (mContext.get() == null) {
                callback.onFailed(new FailContent(draftProject.getId(), "context is null",
                        2001));
                return false;
            }
            // Serialized before the timeline check, so the stream is built even when nothing is
            // written; the finally block closes it.
            iStream = new ByteArrayInputStream(
                    gson.toJson(draftProject).getBytes(
                            Charset.defaultCharset()));
            // The duration comes from the timeline, which is why a draft without one cannot be
            // recorded.
            HaeProjectBean projectBean = new HaeProjectBean();
            if (draftProject.getTimeline() != null) {
                projectBean.setId(draftProject.getId());
                projectBean.setCreateTime(draftProject.getCreateTime());
                projectBean.setUpdateTime(draftProject.getUpdateTime());
                projectBean.setDuration(draftProject.getTimeline().getDuration());
                projectBean.setName(draftProject.getName());
                projectBean.setStorageSize(draftProject.getStorageSize());
                String projectId = draftProject.getId();
                // The file is placed under a folder named "project/" plus the id and named after
                // the id, so saving the same project again targets the same file.
                File fileDraft = FileUtil.createFile(mContext.get(), true,
                        "project/" + projectId,
                        draftProject.getId() + ".json", 1000);// Returns the target file after being created
                // The record stores the path string of the file that was actually written, and
                // deleteProject and queryDataProjectById later rely on it.
                projectBean.setProjectUrl(FileUtil.writeInputStreamToFile(mContext.get(), true,
                        fileDraft, iStream).toString());
                // insertOrReplace lets the same project id be saved repeatedly, overwriting the
                // earlier record.
                DBManager.getInstance().insertOrReplace(projectBean);
                // The database is written only after the file write succeeded, so an exception
                // from the file helpers leaves the earlier record unchanged.
                return true;
            } else {
                return false;
            }
        } catch (FileUtil.NoExternalStoragePermissionException e) {
            // Insufficient storage permission
            callback.onFailed(new FailContent(draftProject.getId(), "No memory card read and write permission",
                    2002));
            SmartLog.d(TAG, e.getMessage());
        } catch (FileUtil.NoExternalStorageMountedException e) {
            // Memory card mount exception
            callback.onFailed(new FailContent(draftProject.getId(), "The memory card is improperly mounted",
                    8015));
            SmartLog.d(TAG, e.getMessage());
        } catch (FileUtil.DirHasNoFreeSpaceException e) {
            // Insufficient memory
            callback.onFailed(new FailContent(draftProject.getId(), "No free space",
                    8016));
            SmartLog.d(TAG, e.getMessage());
        } catch (IOException e) {
            // Read file file write exception
            callback.onFailed(new FailContent(draftProject.getId(), "File read or write Exception",
                    8017));
            SmartLog.d(TAG, e.getMessage());
        } finally {
            // The stream exists only if the context check passed, so it may still be null here.
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (IOException e) {
                    SmartLog.d(TAG, e.getMessage());
                }
            }
        }
        // Reached only after one of the catch blocks has reported a failure code to the callback.
        return false;
    }
}
