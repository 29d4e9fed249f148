package com.melteno.metas_amway.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation for the profile picture: crops the centre square of the bitmap and
 * draws it as a circle on a transparent background.
 */
class CircleImageTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // For a 400×300 source: size is 300, x is 50 and y is 0, which takes the centre square.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared != source) {
            source.recycle()
        }

        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        // The circle is drawn into result, so the square crop is no longer needed.
        squared.recycle()
        return result
    }

    /**
     * Picasso uses this key for caching, so it must stay constant and must differ from the keys of
     * other transformations.
     */
    override fun key(): String = "circle"
}
