package com.melteno.metas_amway.utils

import android.app.Activity
import android.app.Dialog

/**
 * Dialog helpers bound to an Activity (LectureFragment).
 */
class Tools(private val activity: Activity) {

    /**
     * A dialog showing layoutRes, with no title and a transparent window, that the user cannot
     * cancel; it is returned unshown.
     */
    fun loadDialog(layoutRes: Int): Dialog = UtilDialog(activity, layoutRes)
}
