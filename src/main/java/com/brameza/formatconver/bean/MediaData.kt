package com.brameza.formatconver.bean

/**
 * The video being cropped: its file, the trimmed part in ms, its rotation and the crop corners in
 * GL coordinates (-1 to 1), as the editor's asset holds them.
 */
class MediaData {
    var path: String? = null
    var cutTrimIn: Long = 0
    var cutTrimOut: Long = 0
    var rotation: Float = 0f
    /**
     * The defaults span the whole square, -1 to 1 on both axes: nothing cropped.
     */
    var glLeftBottomX: Float = -1f
    var glLeftBottomY: Float = -1f
    var glRightTopX: Float = 1f
    var glRightTopY: Float = 1f
}
