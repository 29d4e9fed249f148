/*
 * Keeps a fixed set of string values in the app's default SharedPreferences and exposes each one
 * as a mutable property of a single helper object. Because values are read only when the helper is
 * built, a second helper created earlier keeps its old copy after another instance sets a value.
 * Writes use apply(), so they reach memory at once and reach disk in the background.
 */
package com.melteno.metas_amway.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Each property reads its stored value once, when the helper is built; a setter writes to
 * preferences and updates the backing field, so reading the property again on the same
 * instance returns the last value set.
 */
class PreferencesHelper(context: Context?) {
    /**
     * Preference keys. Each key is used by exactly one property below, and changing a key string
     * leaves any value already saved under the old key unread.
     */
    companion object {
        private const val DEVICE_TOKEN = "data.source.prefs.DEVICE_TOKEN"
        private const val DEVICE_MAIL = "data.source.prefs.DEVICE_MAIL"
        private const val DEVICE_NAMES = "data.source.prefs.DEVICE_NAMES"
        private const val DEVICE_IMC = "data.source.prefs.DEVICE_IMC"
        private const val DEVICE_ROLE = "data.source.prefs.DEVICE_ROLE"
        private const val DEVICE_ID_USER = "data.source.prefs.DEVICE_ID_USER"
        private const val DEVICE_COUNTRY = "data.source.prefs.DEVICE_COUNTRY"

        private const val DEVICE_NOMBREZONA = "data.source.prefs.DEVICE_NOMBREZONA"
        private const val DEVICE_IMAGEPROFILE = "data.source.prefs.CONECTION_STRING"

        val DEVELOP_MODE = false
    }

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * getString returns a nullable String?, and the template turns it into a non-null String. A
     * key that was never written yields the default, so on a fresh install every property reads as
     * an empty string.
     */
    var deviceToken: String = "${preferences.getString(PreferencesHelper.DEVICE_TOKEN, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_TOKEN, value).apply() }

    var deviceMail: String = "${preferences.getString(PreferencesHelper.DEVICE_MAIL, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_MAIL, value).apply() }

    var deviceNames: String = "${preferences.getString(PreferencesHelper.DEVICE_NAMES, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_NAMES, value).apply() }

    var deviceImc: String = "${preferences.getString(PreferencesHelper.DEVICE_IMC, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_IMC, value).apply() }

    var deviceRole: String = "${preferences.getString(PreferencesHelper.DEVICE_ROLE, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_ROLE, value).apply() }

    var deviceIdUser: String = "${preferences.getString(PreferencesHelper.DEVICE_ID_USER, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_ID_USER, value).apply() }

    var deviceCountry: String = "${preferences.getString(PreferencesHelper.DEVICE_COUNTRY, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_COUNTRY, value).apply() }

    /**
     * Follows the same read-once, write-through pattern as the properties above, under the
     * DEVICE_NOMBREZONA key.
     */
    var devicenombrezona: String = "${preferences.getString(PreferencesHelper.DEVICE_NOMBREZONA, "")}"
        set(value) { field = value; preferences.edit().putString(DEVICE_NOMBREZONA, value).apply() }
}
