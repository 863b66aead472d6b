/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no registry
 * serves here. It has only the members the app calls: it starts the platform's camera or gallery
 * for a result and gives back the picked image file from that result.
 */
package com.github.dhaval2404.imagepicker

import android.content.ContentResolver
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {

    class Builder(private val fragment: Fragment) {
        private var camera = false
        private var maxWidth = 0
        private var maxHeight = 0

        fun cameraOnly(): Builder {
            camera = true
            return this
        }

        fun galleryOnly(): Builder {
            camera = false
            return this
        }

        /** The largest picture wanted, handed on to the picking app with the request. */
        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        /** Starts the camera or the gallery; the result reaches the fragment's onActivityResult. */
        fun start() {
            val intent = if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth).putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"

        fun with(fragment: Fragment) = Builder(fragment)

        /** The picked file: the result's data when it names a file, else null. */
        fun getFile(data: Intent?): File? =
            data?.data?.takeIf { it.scheme == ContentResolver.SCHEME_FILE }?.path?.let { File(it) }

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
