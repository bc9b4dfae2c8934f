/*
 * Keeps home-screen widgets in step with stored address items. On update it looks up each widget
 * id in the database and either draws that item's name and icon or hides the clickable area. A tap
 * on a drawn widget returns to onReceive as an ACTION_ON_CLICK broadcast that carries the item's
 * fields as extras. onReceive copies these into an intent for WidgetForegroundService and starts
 * it through a PendingIntent. When widgets are removed, their database rows are deleted on a
 * background coroutine. The companion's key strings are read and written on both sides of that
 * hop, so they must match.
 */
package com.bridaria.smartyard_oem.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.domain.model.AddressItem
import com.bridaria.smartyard_oem.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class WidgetProvider : AppWidgetProvider(),KoinComponent  {
    /**
     * Koin resolves these lazily, on first access, through the KoinComponent interface.
     */
    val databaseInteractor: DatabaseInteractor by inject()
    val authInteractor: AuthInteractor by inject()
    val mPreferenceStorage: PreferenceStorage by inject()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // runBlocking holds the broadcast thread until every lookup and view push has finished, so
        // all widgets are updated before onUpdate returns; the IO dispatcher runs the database
        // calls.
        runBlocking (Dispatchers.IO) {
                for (appWidgetId in appWidgetIds) {
                    val oldWidgetItem = databaseInteractor.getItemByWidgetId(appWidgetId)
                    // Every id takes exactly one of the two paths: a stored item is drawn, and an
                    // id with no item gets the layout with its click area hidden.
                    if (oldWidgetItem != null) {
                        updateAppWidget(context, appWidgetManager, appWidgetId, oldWidgetItem)
                    }
                    if (oldWidgetItem == null){
                        deleteWidget(context, appWidgetManager, appWidgetId)
                    }
                }
        }

    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Timber.d("appWidgetIds  $appWidgetIds")

        // A null array returns before super.onDeleted, so nothing is deleted.
        if (appWidgetIds == null) {
            return
        }

        // Each row is found and removed inside a launched coroutine, so this loop and the method
        // return before the rows are actually gone.
        for (deletedWidgetId in appWidgetIds) {
            val serviceIntent = Intent(context, WidgetForegroundService::class.java)
            serviceIntent.putExtra(ACTION_TYPE, ACTION_ON_DELETE)
            serviceIntent.putExtra(DELETED_WIDGET_ID, deletedWidgetId)
            serviceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            deleteWidgetDBRow(deletedWidgetId)
        }

        super.onDeleted(context, appWidgetIds)
        Timber.d("appWidgetIds[0]  ${appWidgetIds[0]}")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first lets the standard widget broadcasts still reach onUpdate and
        // onDeleted; only the custom click action is handled below.
        super.onReceive(context, intent)
        if (intent == null)
            return
        // A null action makes equals return false, so broadcasts without an action are ignored.
        if (intent.action.equals(ACTION_ON_CLICK, ignoreCase = true)) {
            // Missing numeric extras fall back to -1 and missing strings to null, and these values
            // are forwarded unchanged. For example, a tap on a widget whose item has id 7 sends 7
            // under ITEM_ID_DATA_BASE.
            val id = intent.getLongExtra(ITEM_ID_DATA_BASE, -1)
            val flatId = intent.getIntExtra(ITEM_FLAT_ID, -1)
            val entranceId = intent.getIntExtra(ITEM_ENTRANCE_ID, -1)
            val deviceType = intent.getStringExtra(ITEM_DEVICE_TYPE)
            val entranceType = intent.getStringExtra(ITEM_ENTRANCE_TYPE)
            val appWidgetId = intent.getIntExtra(ITEM_WIDGET_ID, -1)

            Timber.d("$id $flatId $entranceId $deviceType")

            val serviceIntent = Intent(context, WidgetForegroundService::class.java)
            serviceIntent.putExtra(ACTION_TYPE, ACTION_ON_CLICK)
            serviceIntent.putExtra(ITEM_ID_DATA_BASE, id)
            serviceIntent.putExtra(ITEM_FLAT_ID, flatId)
            serviceIntent.putExtra(ITEM_ENTRANCE_ID, entranceId)
            serviceIntent.putExtra(ITEM_DEVICE_TYPE, deviceType)
            serviceIntent.putExtra(ITEM_ENTRANCE_TYPE, entranceType)
            serviceIntent.putExtra(ITEM_WIDGET_ID, appWidgetId)

            serviceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // From Android 12 a mutability flag is required, so FLAG_IMMUTABLE is added. From
            // Android 8 the service is started as a foreground service. Older versions use a plain
            // service start. Request code 1 with FLAG_UPDATE_CURRENT means every tap reuses one
            // PendingIntent and replaces its extras with the latest tap's.
            val pendingIntent = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.getForegroundService(
                        context,
                        1, serviceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    PendingIntent.getForegroundService(context, 1, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                else -> {
                    PendingIntent.getService(context, 1, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }

            // Sending right away makes the PendingIntent only the means of starting the service
            // from this receiver.
            pendingIntent.send()

        }
    }

    /**
     * The scope is created per call and tied to no lifecycle, and the receiver never waits for it;
     * if no row matches the id, nothing is deleted.
     */
    private fun deleteWidgetDBRow(
        appWidgetId: Int
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            val oldWidgetItem = databaseInteractor.getItemByWidgetId(appWidgetId)
            Log.d("widgetProvider", "7676 appWidgetIds " + oldWidgetItem?.id)

            if (oldWidgetItem != null) {
                databaseInteractor.deleteItem(oldWidgetItem.id)
                Log.d("widgetProvider", "7979 appWidgetIds")
            }
        }
    }

    companion object {
        const val ACTION_ON_CLICK = "ACTION_ON_CLICK"
        const val ACTION_TYPE = "ACTION_TYPE"

        const val ITEM_ID_DATA_BASE = "item_id_data_base"
        const val ITEM_FLAT_ID = "flat_id"
        const val ITEM_ENTRANCE_ID = "entrance_id"
        const val ITEM_DEVICE_TYPE = "device_type"
        const val ITEM_WIDGET_ID = "ITEM_WIDGET_ID"
        const val ITEM_ENTRANCE_TYPE = "item_entrance_type"

        const val ACTION_ON_DELETE = "ACTION_ON_DELETE"
        const val DELETED_WIDGET_ID = "DELETED_WIDGET_ID"

        const val OPEN = 1
        const val DELETE = 2
        const val UPDATE = 3


        /**
         * Builds a complete RemoteViews on each call, setting the id text, the item name and the
         * visible click area, so one push fully replaces what the widget showed.
         */
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager,
                            appWidgetId: Int, item: AddressItem) {
                val views = RemoteViews(context.packageName, R.layout.item_widget)
                views.setTextViewText(R.id.text, appWidgetId.toString())
                views.setTextViewText(R.id.deviceNameItemWidget, item.name)
                views.setViewVisibility(R.id.item_widget_click, View.VISIBLE)

                // Any other entranceType, including null, gets the door icon.
                val deviceIcon = when (item.entranceType) {
                    "barrier" -> R.drawable.icon_widget_barrier
                    "wicket" -> R.drawable.icon_widget_wicket
                    else -> R.drawable.icon_widget_door
                }

                views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, deviceIcon))

                val intent = Intent(context, WidgetProvider::class.java)
            // EXTRA_APPWIDGET_IDS carries only this one widget id.
            val array = intArrayOf(appWidgetId)
                intent.action = ACTION_ON_CLICK
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, array)

         val bundle = Bundle()

        // These keys are the ones onReceive reads. Note that ITEM_WIDGET_ID takes
        // item.appWidgetId, not the appWidgetId parameter.
        bundle.putLong(ITEM_ID_DATA_BASE, item.id)
        bundle.putInt(ITEM_FLAT_ID, item.flatId)
        bundle.putInt(ITEM_ENTRANCE_ID, item.entranceId)
        bundle.putString(ITEM_DEVICE_TYPE, item.deviceType)
        bundle.putString(ITEM_ENTRANCE_TYPE, item.entranceType)
        bundle.putInt(ITEM_WIDGET_ID, item.appWidgetId)

                intent.putExtras(bundle)

                // Unique data keeps pending intents of different widgets apart
                intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

                // The request code is the widget id, so each widget keeps its own PendingIntent.
                // FLAG_UPDATE_CURRENT refreshes its extras when the widget is drawn again.
                val myPending = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        PendingIntent.getBroadcast(
                            context,
                            appWidgetId,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }else -> {
                    PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                }

            // The click target is item_widget, while visibility is toggled on item_widget_click.
            views.setOnClickPendingIntent(R.id.item_widget, myPending)
                appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Called from onUpdate for ids with no stored item; it sets no text and no click
         * PendingIntent.
         */
        fun deleteWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.item_widget)
            // Hidden, not removed: a host that reapplies later updates onto this view can show a door again.
            views.setViewVisibility(R.id.item_widget_click, View.GONE)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }


}
