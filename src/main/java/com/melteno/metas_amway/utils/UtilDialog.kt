package com.melteno.metas_amway.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import com.melteno.metas_amway.R

/**
 * The loading dialog (LogInFragment, MenuPrincipal): by default the same fragment_custom_progress
 * content as UtilViews.dialogProgressDialog, with no title and a transparent window; Tools.loadDialog
 * gives it another layout. It cannot be cancelled by the user, so the caller must dismiss or hide it.
 */
class UtilDialog(context: Context, layoutRes: Int = R.layout.fragment_custom_progress) : Dialog(context) {

    init {
        // The title feature must be dropped before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutRes)
        // A transparent window, so only the layout's own background shows and not the dialog
        // frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither back nor a touch outside closes it; only dismiss or hide from code ends it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
