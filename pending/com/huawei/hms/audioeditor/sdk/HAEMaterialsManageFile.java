package com.huawei.hms.audioeditor.sdk;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.network.NetworkUtil;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsCallBack;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsDownloadCallBack;
import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsCutColumnEvent;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsCutContentEvent;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsDownloadResourceEvent;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;

import app.text.PathJoiner;

/**
 * This class provides the capability to query materials list and manage materials downloading.
 *
 * It provides the following methods to:<br>
 * (1) Query the material category information getFatherId<br>
 * (2) Query the column list of a category getColumnsByFatherColumnId<br>
 * (3) Query the material content of a column getMaterialsByColumnId<br>
 * (4) Query the download address of a material getDownLoadUrlById<br>
 * (5) Resource Downloading downloadResource<br>
 * (6) Cancel download cancelDownloadTasks<br>
 */
public class HAEMaterialsManageFile {

    /**
     * Cleared by getDownLoadUrlById and set by cancelDownloadTasks; read through isCancelled.
     */
    private boolean cancelled = false;

    /**
     * Overwritten by getMaterialsByColumnId and then sent with later download URL requests.
     */
    public String materialType = "sound_section";

    @KeepOriginal
    public HAEMaterialsManageFile() {}

    /**
     * Forwards an error to the error handler of the given instance.
     */
    public static void dispatchError(HAEMaterialsManageFile $this, Exception e, MaterialsCallBack getMeterialsCallBack) {
        // Static entry point so the callback wrappers can reach the private error mapping.
        $this.handleError(e, getMeterialsCallBack);
    }

    /**
     * This method is used to cancel your download.
     */
    @KeepOriginal
    public void cancelDownloadTasks() {
        // The flag is set before the shared manager cancels, so isCancelled reports true once
        // cancellation starts.
        cancelled = true;
        MaterialsCloudDataManager.cancelDownloadTasks();
    }

    /**
     * This method is used for resource downloading.

     * @param url Link to the material to be downloaded
     * @param downloadDir Local path for storing the downloaded material file
     * @param contentId Material file name, unique identification
     * @param callBack Callback response after downloading the material
     */
    @KeepOriginal
    public void downloadResource(String url, String downloadDir, String contentId, MaterialsDownloadCallBack callBack) {
        boolean isError = false;
        final String MATERIAL_URL_FLAG = "?";
        String fileExtension = null;
        // The URL must be non-empty, well formed and contain "?", because the extension is parsed
        // from the part before the last "?"; any failure reports 8009.
        if (TextUtils.isEmpty(url) || !NetworkUtil.isURL(url) || !url.contains(MATERIAL_URL_FLAG)) {
            isError = true;
            if (callBack != null) {
                callBack.onDownloadFailed(8009);
            }
        }
        if (isError) {
            return;
        }

        // An empty path and a path that is not an existing directory both report 8006.
        if (TextUtils.isEmpty(downloadDir)) {
            isError = true;
            if (callBack != null) {
                callBack.onDownloadFailed(8006);
            }
        } else {
            if (!new File(downloadDir).isDirectory()) {
                isError = true;
                if (callBack != null) {
                    callBack.onDownloadFailed(8006);
                }
            }
        }
        if (isError) {
            return;
        }

        // An empty contentId reports 8007 before the URL is parsed for an extension.
        if (TextUtils.isEmpty(contentId)) {
            isError = true;
            if (callBack != null) {
                callBack.onDownloadFailed(8007);
            }
        } else {
            // The extension is taken from the path before the last "?", e.g. "a/b/clip.mp3?x=1"
            // gives ".mp3"; it includes the dot, so only three-letter extensions pass the length
            // check of 4.
            String tmpUrl = url.substring(0, url.lastIndexOf(MATERIAL_URL_FLAG));
            fileExtension = tmpUrl.substring(tmpUrl.lastIndexOf("."));
            if (TextUtils.isEmpty(fileExtension) || fileExtension.length() != 4) {
                isError = true;
                if (callBack != null) {
                    callBack.onDownloadFailed(8009);
                }
            } else {
                // An existing file named contentId plus extension is reported as 1006 instead of
                // being overwritten.
                File file = new File(downloadDir, PathJoiner.concat(contentId, fileExtension));
                if (file.exists()) {
                    isError = true;
                    if (callBack != null) {
                        callBack.onDownloadFailed(1006);
                    }
                }
            }
        }

        // Each validation stage returns before the next, so the callback receives at most one
        // failure code per call.
        if (isError) {
            return;
        }

        // The timestamp prefix makes the probe file name unlikely to clash with an existing file
        // in the directory.
        String fileName = System.currentTimeMillis() + contentId + fileExtension;
        // Write access is probed in the target directory before any network request; failure
        // reports 2002.
        boolean checkResult = FileUtil.checkFileWritePermission(downloadDir, fileName);
        if (!checkResult) {
            SmartLog.e("HAEMaterialsManageFile", "no StoragePermission!");
            if (callBack != null) {
                callBack.onDownloadFailed(2002);
            }
            return;
        }

        MaterialsDownloadResourceEvent event = new MaterialsDownloadResourceEvent();
        event.setContext(HAEEditorLibraryApplication.getContext());
        event.setUrl(url);
        // The stored file id is contentId plus extension, matching the name checked for existence
        // above.
        event.setFileId(contentId + fileExtension);
        event.setContentId(contentId);
        event.setDownloadDir(downloadDir);
        MaterialsCloudDataManager.downloadResource(event, new ResourceDownloadCallBack(this, callBack));
    }

    /**
     * The method is used to query the material category.

     * @param materMenuId Current resource category ID
     * @param callBack Callback response value after querying the columns
     */
    @KeepOriginal
    public void getColumnsByFatherColumnId(String materMenuId, MaterialsCallBack callBack) {
        MaterialsCutColumnEvent cutColumnEvent = new MaterialsCutColumnEvent();
        cutColumnEvent.setMaterialMenuId(materMenuId);
        MaterialsCloudDataManager.getColumnsByFatherColumnId(cutColumnEvent, new ColumnsCallBack(this, callBack));
    }

    /**
     * Query the download link of the resource based on the resource ID.

     * @param contentId Unique ID for material search
     * @param callBack Callback response value after obtaining the download link
     */
    @KeepOriginal
    public void getDownLoadUrlById(String contentId, MaterialsCallBack callBack) {
        if (TextUtils.isEmpty(contentId)) {
            if (callBack != null) {
                callBack.onError(2008);
            }
            return;
        }

        // A new URL request resets any earlier cancellation for this instance.
        cancelled = false;

        MaterialsDownLoadEvent event = new MaterialsDownLoadEvent();
        event.setMaterialsId(contentId);
        event.setMaterialType(materialType);
        MaterialsCloudDataManager.setUI(false);
        MaterialsCloudDataManager.getDownLoadUrlById(event, new DownloadUrlCallBack(this, callBack));
    }

    /**
     * This method is used to obtain the resource content based on the category information and offset.
     * @param MaterialsMenuId Current resource category ID
     * @param ColumnId Current resource child category ID
     * @param offset Query offset, starting from 0
     * @param count Resource query quantity, must be greater than 0
     * @param getMeterialsCallBack Callback response value after querying product content based on category information
     */
    @KeepOriginal
    public void getMaterialsByColumnId(String MaterialsMenuId, String ColumnId, int offset, int count, MaterialsCallBack getMeterialsCallBack) {
        // The menu id is remembered as the material type even when the arguments below are then
        // rejected.
        materialType = MaterialsMenuId;
        MaterialsCutContentEvent materialsCutContentEvent = new MaterialsCutContentEvent();
        materialsCutContentEvent.setColumnId(ColumnId);
        materialsCutContentEvent.setMaterialMenuId(MaterialsMenuId);
        materialsCutContentEvent.setOffset(offset);
        materialsCutContentEvent.setCount(count);
        // A count of zero or less, or a negative offset, reports 2008 without a request.
        if (count <= 0 || offset < 0) {
            if (getMeterialsCallBack != null) {
                getMeterialsCallBack.onError(2008);
            }
            return;
        }
        if (TextUtils.isEmpty(ColumnId)) {
            if (getMeterialsCallBack != null) {
                getMeterialsCallBack.onError(2008);
            }
            return;
        }
        MaterialsCloudDataManager.getMaterialsByColumnId(materialsCutContentEvent, new MaterialsByColumnCallBack(this, getMeterialsCallBack));
    }

    /**
     * Returns whether the download tasks of the given instance were cancelled.
     */
    public static boolean isCancelled(HAEMaterialsManageFile $this) {
        return $this.cancelled;
    }

    /**
     * Maps a MaterialsException code to a public error code: 4 or -4 to 2009, 401101 to 8010, 2002
     * to 2008, 1001 to 4005; every other exception, including non-Materials ones, maps to 4004.
     */
    private void handleError(Exception e, MaterialsCallBack getMeterialsCallBack) {
        if (e instanceof MaterialsException) {
            MaterialsException ex = ((MaterialsException)e);
            if (ex.getErrorCode() == 4
                || ex.getErrorCode() == -4) {
                if (getMeterialsCallBack != null) {
                    getMeterialsCallBack.onError(2009);
                }
                return;
            }

            if (ex.getErrorCode() == 401101) {
                if (getMeterialsCallBack != null) {
                    getMeterialsCallBack.onError(8010);
                }
                return;
            }

            if (ex.getErrorCode() == 2002) {
                if (getMeterialsCallBack != null) {
                    getMeterialsCallBack.onError(2008);
                }
                return;
            }

            if(ex.getErrorCode() == 1001){
                if (getMeterialsCallBack != null) {
                    getMeterialsCallBack.onError(4005);
                }
                return;
            }
        }

        if (getMeterialsCallBack != null) {
            getMeterialsCallBack.onError(4004);
        }
    }

    /**
     * Query the material category information.

     * @param callBack Callback response value after obtaining the material category information
     */
    @KeepOriginal
    public void getFatherId(MaterialsCallBack callBack) {
        MaterialsCloudDataManager.getFatherId(new FatherIdCallBack(this, callBack));
    }

}
