package com.syvomex.utils

import android.content.Context
import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream

/**
 * Turns a bitmap into a JPEG request body for a multipart upload.
 */
object BitmapToFileConverter {
    fun convertBitmapToFile(context: Context, bitmap: Bitmap): RequestBody {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return RequestBody.create(MediaType.parse("image/jpeg"), stream.toByteArray())
    }
}
