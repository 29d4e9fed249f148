/*
 * Wraps a single OkHttp multipart part mapped to the name photoUser.
 */
package com.melteno.metas_amway.api.models

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody

data class UpdateImageProfile (
    @SerializedName("photoUser") var photoUser:MultipartBody.Part
)
