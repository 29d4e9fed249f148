// Stand-in for the Fragment overload of startUpdateFlowForResult from the old Play Core KTX library
// (com.google.android.play:core-ktx), which is not served. The served com.google.android.play:app-update
// 2.1.0 has AppUpdateManager.startUpdateFlowForResult(AppUpdateInfo, int, IntentSenderForResultStarter, int);
// this extension (used by ValidationCodeFragment) adapts the Fragment to that starter. Do not put
// app-update-ktx on the classpath beside it: it uses the same facade package.
package com.google.android.play.core.ktx

import androidx.fragment.app.Fragment

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter

/**
 * Starts the update flow of [appUpdateType] for [appUpdateInfo]; the result comes back to
 * [fragment]'s onActivityResult with [requestCode]. Returns false when no flow was started (the
 * update is not available or not allowed for that type).
 */
fun AppUpdateManager.startUpdateFlowForResult(
    appUpdateInfo: AppUpdateInfo,
    appUpdateType: Int,
    fragment: Fragment,
    requestCode: Int
): Boolean {
    val starter = IntentSenderForResultStarter { intent, code, fillInIntent, flagsMask, flagsValues, extraFlags, options ->
        @Suppress("DEPRECATION")
        fragment.startIntentSenderForResult(intent, code, fillInIntent, flagsMask, flagsValues, extraFlags, options)
    }
    return startUpdateFlowForResult(appUpdateInfo, appUpdateType, starter, requestCode)
}
