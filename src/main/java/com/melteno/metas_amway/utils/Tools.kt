package com.melteno.metas_amway.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Dialog helpers bound to an Activity (LectureFragment).
 */
class Tools(private val activity: Activity) {

    /**
     * A dialog showing layoutRes, with no title and a transparent window, that the user cannot
     * cancel; it is returned unshown.
     */
    fun loadDialog(layoutRes: Int): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutRes)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
