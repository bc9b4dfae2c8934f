/*
 * Reads and writes the app's settings and session as typed properties over one SharedPreferences
 * file, each property backed by a key named in the companion. When a key is absent, the getter
 * returns a fixed default instead of failing. Writes go through core-ktx edit, which applies them
 * to memory at once and writes them to disk in the background.
 */
package com.bridaria.data.prefs

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

/**
 * The app's settings and session, kept in SharedPreferences. An empty authToken means signed out.
 */
class PreferenceStorage(context: Context) {

    /**
     * Every instance opened with this name shares the same stored values, so the Koin single and
     * any other instance agree.
     */
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * Each write is a separate edit, so setting several properties in a row is not atomic.
     */
    var authToken: String
        get() = prefs.getString(AUTH_TOKEN, "")!!
        set(value) = prefs.edit { putString(AUTH_TOKEN, value) }

    /**
     * Storing null removes the key, so the getter returns null again; the same holds for login,
     * password and downloadType.
     */
    var siteToken: String?
        get() = prefs.getString(SITE_TOKEN, null)
        set(value) = prefs.edit { putString(SITE_TOKEN, value) }

    var login: String?
        get() = prefs.getString(LOGIN, null)
        set(value) = prefs.edit { putString(LOGIN, value) }

    var password: String?
        get() = prefs.getString(PASSWORD, null)
        set(value) = prefs.edit { putString(PASSWORD, value) }

    /** The media type ("video" or "screenshot") of a download waiting for its document. */
    var downloadType: String?
        get() = prefs.getString(DOWNLOAD_TYPE, null)
        set(value) = prefs.edit { putString(DOWNLOAD_TYPE, value) }

    /** The id of a download waiting for its document; -1 when none waits. */
    var downloadId: Int
        get() = prefs.getInt(DOWNLOAD_ID, -1)
        set(value) = prefs.edit { putInt(DOWNLOAD_ID, value) }

    /** The camera shown last in the main screen's carousel, for the flat addressFlatId. */
    var dotsActivePosition: Int
        get() = prefs.getInt(DOTS_ACTIVE_POSITION, 0)
        set(value) = prefs.edit { putInt(DOTS_ACTIVE_POSITION, value) }

    /**
     * Reads -1 until a flat id is stored.
     */
    var addressFlatId: Int
        get() = prefs.getInt(ADDRESS_FLAT_ID, -1)
        set(value) = prefs.edit { putInt(ADDRESS_FLAT_ID, value) }

    /** The server's base URL; null keeps DataModule.BASE_URL's default. */
    var providerBaseUrl: String?
        get() = prefs.getString(PROVIDER_BASE_URL, null)
        set(value) = prefs.edit { putString(PROVIDER_BASE_URL, value) }

    /** The theme, as an AppCompatDelegate night mode; the system's by default. */
    var theme: Int
        get() = prefs.getInt(THEME, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = prefs.edit { putInt(THEME, value) }

    /**
     * These strings are the stored keys, so renaming one leaves values saved under the old key
     * unread.
     */
    private companion object {
        const val AUTH_TOKEN = "authToken"
        const val SITE_TOKEN = "siteToken"
        const val LOGIN = "login"
        const val PASSWORD = "password"
        const val DOWNLOAD_TYPE = "downloadType"
        const val DOWNLOAD_ID = "downloadId"
        const val DOTS_ACTIVE_POSITION = "dotsActivePosition"
        const val ADDRESS_FLAT_ID = "addressFlatId"
        const val PROVIDER_BASE_URL = "providerBaseUrl"
        const val THEME = "theme"
    }
}
