package com.brameza.formatconver.ui.activity.video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Storage-access repair used by the video list's file button: whether the app still lacks access
 * to shared storage, and the system settings page where the user grants it.
 */
object NormalUtils {
    /**
     * True while access is still missing. From API 30 only all-files access counts; below it, the
     * write-storage permission does.
     */
    fun needShowPermissionFix(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= 30) {
            return !Environment.isExternalStorageManager()
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
    }

    fun loadPermissionFixFolder(activity: Activity) {
        // The package: URI opens the page for this app rather than a list of all apps.
        val uri = Uri.parse("package:" + activity.packageName)
        // The page must match the check above: all-files access from API 30, the app's details
        // page below it.
        val intent = if (Build.VERSION.SDK_INT >= 30) {
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        }
        activity.startActivity(intent)
    }
}
