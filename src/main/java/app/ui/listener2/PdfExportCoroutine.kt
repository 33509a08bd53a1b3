/*
 * Builds a PDF from the given images, one image per page, on the IO dispatcher. First it creates a
 * Downloads/ConverFile destination named after a timestamp. Then it resolves that destination to a
 * file path stored in searchText. iText writes the pages to that path, each image centered at its
 * natural size. Afterwards the main thread dismisses the loading state and shows the result dialog
 * with the file's size. On any exception, only the loading state is dismissed.
 */
package app.ui.listener2

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.audio2.FileNameResolver
import app.ui.ActionRunner
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media2.FolderPickerDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

suspend fun exportPdf(
    activity: ImgListMultipleActivity,
    width: Float,
    height: Float,
    images: MutableList<MediaInfo>
) = withContext(Dispatchers.IO) {
    // sortOrder holds a yyyyMMdd_HHmmss timestamp. It serves as the file's base name here and as
    // the name passed to showFile at the end.
    activity.sortOrder =
        SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
    val displayName = activity.sortOrder!! + ".pdf"
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
    values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*")


    // From Android Q on, the entry is created through MediaStore in Downloads. On older versions,
    // the folder is made directly and a file URI is built for the target path.
    var uri: Uri?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS + "/ConverFile"
        )
        uri = activity.getContentResolver()
            .insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            )
    } else {

        val file = File("/storage/emulated/0/Download/ConverFile")
        if (!file.exists()) {
            file.mkdirs()
        }
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/ConverFile/" + displayName
        val file1 = File(path)
        values.put(MediaStore.MediaColumns.DATA, file1.absolutePath)
        uri = Uri.fromFile(file1)
    }
    // Both PdfWriter and the dialogs below use this resolved path, not the URI.
    activity.searchText = FileNameResolver.getFilePath(activity, uri).toString()
    try {
        val document = Document(
            PdfDocument(PdfWriter(activity.searchText)),
            PageSize(width, height)
        )
        // Each image gets a new page first. Pages are numbered from 1, so index + 1 pins the image
        // to the page just added.
        images.forEachIndexed { index, s ->
            document.pdfDocument.addNewPage(
                PageSize(
                    width,
                    height
                )
            )
            // 准备图片文件
            val bitmap = BitmapFactory.decodeFile(s.path)
            val bao = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao)
            val buffer: ByteArray = bao.toByteArray()
            try {
                bao.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val imageData = ImageDataFactory.create(buffer)
            val image = Image(imageData)
            val h = image.imageWidth
            val v = image.imageHeight
            // Offsets center the image. On a 595-wide page, a 400-wide image gets x = 97.5. An
            // image larger than the page gets a negative offset and extends past the edges.
            image.setFixedPosition(
                index + 1,
                (width - h) / 2, (height - v) / 2
            )
            image.scale(1f, 1f)
            document.add(image)
        }
        document.close()
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
        }
        return@withContext
    }
    // UI work after a successful close is switched to the main thread. The file's length is read
    // after document.close(), so it reflects the finished PDF.
    withContext(Dispatchers.Main) {
        FolderPickerDialog(activity, activity.searchText, ActionRunner(activity, 9))
        activity.dismissLoading()
        activity.convertDialog.showFile(
            activity.searchText!!,
            activity.sortOrder!!,
            File(activity.searchText!!).length(),
            "pdf"
        )
    }
}
