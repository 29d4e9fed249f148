/*
 * Prepares and shows profile photos. Bitmaps are scaled, turned upright from their EXIF
 * orientation and written as JPEG to one fixed file name in the app's files directory. Picasso
 * then loads the picture into an ImageView with a circular crop. updateImageProfile uses the local
 * image held in Variables when one is set. Otherwise it downloads the picture on a worker thread
 * through ImageProfileUtil and posts the result back through a Handler. getFilefromBitmap and
 * getUriFromPath write the same file, so each call replaces whatever the other wrote last.
 */
package com.melteno.metas_amway.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import com.melteno.metas_amway.R
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

class UtilPhotos(val context: Context) {
    companion object {
        fun getFilefromBitmap(context: Context, image: Bitmap): File {
            // Any failure while scaling or writing is logged, and File("") is returned instead of
            // an exception being thrown.
            var file = try {
                val resizedImage = image.resizeByWidth(512)
                val pathFolder = context.filesDir.absolutePath
                val file = File(pathFolder, "2131755342.jpg")
                // Deleting the old file and opening the stream without append both leave the file
                // holding only this image.
                if (file.exists()){
                    file.delete()
                }

                val fos = FileOutputStream(file, false)
                resizedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                file
            } catch (e: Exception) {
                Log.i("UtilPhotos", e.localizedMessage)
                File("")
            }

            return file
        }

        fun Bitmap.resizeByWidth(width: Int): Bitmap {
            // Keeps the aspect ratio: a 2000x1500 bitmap has a ratio of 1.333, so a width of 512
            // gives a height of 384.
            val ratio: Float = this.width.toFloat() / this.height.toFloat()
            val height: Int = (width / ratio).roundToInt()
            return Bitmap.createScaledBitmap(this, width, height, false)
        }

        fun getUriFromPath(context: Context, path:String): Uri{
            val file = File(path)
            val options = BitmapFactory.Options()
            val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            // The image is scaled to 300x300 whatever its shape, so non-square photos are
            // stretched, and the rotation is applied to this small copy.
            val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, false)
            val exif = ExifInterface(path)
            val rotation = exif.getAttributeInt("Orientation", -1)
            // Rotate the image according to its EXIF orientation
            val rotationAngle = when (rotation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            val matrix: Matrix = Matrix()
            matrix.postRotate(rotationAngle)

            // Passing true filters the rotated pixels; at 300x300 a 90 or 270 degree turn leaves
            // the size unchanged.
            val rotatedBitmap: Bitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width,
                    scaledBitmap.height, matrix, true)

            val imageFile = File(context.filesDir.absolutePath, "2131755342.jpg")

            if (imageFile.exists()){
                imageFile.delete()
            }

            val fos = FileOutputStream(imageFile, false)
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()

            // The source image at path is deleted after the copy is written, so callers cannot
            // read that path again.
            if (file.exists()){
                file.delete()
            }

            return Uri.fromFile(imageFile)
        }

        fun updateImageProfile(imageView: ImageView, context: Context){
            if (Variables.imageProfile != null){
                // If the stored URI's file is gone, nothing is loaded and the network download is
                // not tried, so the view keeps its current image.
                if (File(Variables.imageProfile?.path ?: "").exists() ){
                    // NO_CACHE skips Picasso's memory cache, so an image rewritten under the same
                    // path is read again.
                    Picasso.get().load(Variables.imageProfile)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(CircleImageTransform())
                            .into(imageView)
                }

            }else{
                this.setImageFromNetwork(imageView, context)
            }
        }

        private fun setImageFromNetwork(imageView: ImageView, context: Context) {
            val preferencesHelper =  PreferencesHelper(context)
            val imageBitmap = ByteArrayOutputStream()
            // Handler() binds to the calling thread's Looper, so this method must be called from a
            // thread that has one, normally the main thread; the posted blocks run there.
            val handler = Handler()
            Thread(Runnable {
                try {
                    // Blocks this worker thread while it fills imageBitmap; the remote name is
                    // built from the device identifier and role kept in preferences.
                    ImageProfileUtil.getImage(
                        "foto_perfil_${preferencesHelper.deviceImc}_${preferencesHelper.deviceRole}.jpg",
                        imageBitmap, 0L)
                    handler.post {
                        val data = imageBitmap.toByteArray()
                        // Empty or undecodable bytes give null, and the default drawable is shown
                        // instead.
                        val bitmapTemp = BitmapFactory.decodeByteArray(data, 0, data.size)
                        if (bitmapTemp != null){
                            // The download is first saved to the shared file at 512 pixels wide
                            // and then loaded from that file's URI.
                            Picasso.get().load(Uri.fromFile(getFilefromBitmap(context, bitmapTemp)))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(CircleImageTransform())
                                .into(imageView)
                        }else{
                            Picasso.get().load(R.drawable.profile_default_image)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(CircleImageTransform())
                                .into(imageView)
                        }
                    }

                } catch (ex: Exception) {
                    // The message is taken here and may be null; the Toast is shown on the
                    // Handler's thread because it touches the UI.
                    val message = ex.message
                    handler.post {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }).start()
        }

    }

}
