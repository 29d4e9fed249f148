/*
 * Holds process-wide mutable flags and the profile image Uri in a companion object, so that
 * screens can signal each other through them.
 */
package com.melteno.metas_amway.utils

import android.net.Uri

class Variables {
    companion object {
        var listClientsMustBeUpdate: Boolean = true
        var clientIsUpdateOrDelete: Boolean = false
        var factureClientsFinish: Boolean = false
        var finishDetailSales: Boolean = false
        var changedImageProfile: Boolean = false
        var imageProfile: Uri? = null

    }
}
