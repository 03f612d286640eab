package com.niubi.guide.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.garsarix.xywf.R
import com.niubi.guide.model.UserGuideId

object UserGuideManager {

    private const val PREFERENCES = "user_guide"
    private const val KEY_GUIDED = "guided"

    /**
     * Until the user has reached a feature's result page, offers the guide's features in a dialog and calls back
     * with the one picked.
     */
    @JvmStatic
    fun observeUserGuideDialog(activity: Activity, callback: (UserGuideId) -> Unit) {
        if (preferences(activity).getBoolean(KEY_GUIDED, false)) {
            return
        }
        val entries = UserGuideId.values()
        val titles = Array<CharSequence>(entries.size) { activity.getString(entries[it].title) }
        AlertDialog.Builder(activity)
            .setTitle(R.string.user_guide_title)
            .setItems(titles) { _, which -> callback(entries[which]) }
            .setNegativeButton(R.string.user_guide_skip, null)
            .show()
    }

    /**
     * Called by a feature's result page: the user has found a feature, so the guide is no longer offered.
     */
    @JvmStatic
    fun observeInAppModule(activity: Activity) {
        preferences(activity).edit().putBoolean(KEY_GUIDED, true).apply()
    }

    private fun preferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}
