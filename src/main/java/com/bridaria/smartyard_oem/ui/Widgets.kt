/*
 * Redraws every home-screen widget of WidgetProvider from the door stored for its id, and empties
 * any widget that has none.
 */
package com.bridaria.smartyard_oem.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.smartyard_oem.ui.widget.WidgetProvider
import org.koin.core.context.GlobalContext

/** Draws every home-screen widget from its stored door; a widget without one is emptied. */
suspend fun updateAllWidget(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    // Taken from the global Koin container, so this function works outside any Koin component.
    val databaseInteractor: DatabaseInteractor = GlobalContext.get().get()
    // Only widgets of this app's WidgetProvider are listed; each id is looked up in the database
    // one at a time.
    manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java)).forEach { id ->
        databaseInteractor.getItemByWidgetId(id)?.let { WidgetProvider.updateAppWidget(context, manager, id, it) }
            ?: WidgetProvider.deleteWidget(context, manager, id)
    }
}
