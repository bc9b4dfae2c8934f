/*
 * Runs briefly as a foreground service to handle taps on and deletions of the home-screen widget.
 * onStartCommand first enters the foreground through startServiceHelper, then dispatches on the
 * intent's action type: a click goes to openDoor, a deletion goes to deleteWidgetDBRow. openDoor
 * shows a grey lock on the tapped widget and asks authInteractor to open the device on an IO
 * coroutine. It then shows a green open lock or a red lock for two seconds before restoring the
 * entrance icon. deleteWidgetDBRow removes the stored item linked to the removed widget id.
 */
package com.bridaria.smartyard_oem.ui.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.bridaria.data.DataModule
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ui.updateAllWidget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Koin's inject() delegates are lazy, so the interactors and preference storage are resolved on
 * first use, here inside the coroutines.
 */
class WidgetForegroundService : Service(), KoinComponent {
    /**
     * Both startForeground calls post under this same id, so repeated starts replace one
     * notification rather than stacking new ones.
     */
    val OPENER_WIDGET_NOTIFICATION_ID = 1234890
    private var mNotificationManager: NotificationManager? = null

    val databaseInteractor: DatabaseInteractor by inject()
    val authInteractor: AuthInteractor by inject()

    val mPreferenceStorage: PreferenceStorage by inject()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("WidgetForegroundService debug")

        startServiceHelper("Виджет", "Открытие двери")

        // A null intent or an unknown action type skips dispatch, and the service just leaves the
        // foreground and stops.
        if (intent != null) when (intent.getStringExtra(WidgetProvider.ACTION_TYPE)) {

            WidgetProvider.ACTION_ON_CLICK -> {
                // Missing extras fall back to -1 (ids) and -21 (widget id), and these pass to
                // openDoor unchecked.
                val flatId = intent.getIntExtra(WidgetProvider.ITEM_FLAT_ID, -1)
                val entranceId = intent.getIntExtra(WidgetProvider.ITEM_ENTRANCE_ID, -1)
                val deviceType = intent.getStringExtra(WidgetProvider.ITEM_DEVICE_TYPE)
                val itemIdDataBase = intent.getLongExtra(WidgetProvider.ITEM_ID_DATA_BASE, -1)
                val itemEntranceType = intent.getStringExtra(WidgetProvider.ITEM_ENTRANCE_TYPE)
                val appWidgetId = intent.getIntExtra(WidgetProvider.ITEM_WIDGET_ID, -21)
                Timber.d("525252 WidgetForegroundService debug $flatId $entranceId $deviceType, $itemIdDataBase, $itemEntranceType")

                // openDoor returns as soon as its coroutine is launched, so the lines below run
                // while the request is still in flight.
                openDoor(flatId, entranceId, deviceType, itemIdDataBase, itemEntranceType, appWidgetId, this)
                Timber.d("545454 WidgetForegroundService debug")
            }

            WidgetProvider.ACTION_ON_DELETE -> {

                Timber.d("525252 WidgetForegroundService debug WidgetProvider.ACTION_ON_DELETE WidgetProvider.DELETED_WIDGET_ID=DELETED_WIDGET_ID")

                // If the extra is absent, widget id 0 is looked up.
                val appWidgetId: Int = intent.getIntExtra(WidgetProvider.DELETED_WIDGET_ID, 0)
                Timber.d("525252 WidgetForegroundService debug $appWidgetId" )

                deleteWidgetDBRow(appWidgetId)
                Timber.d("606060 WidgetForegroundService debug" )
            }
        }
        // Door and delete work runs in its own coroutine scopes, so the service leaves the
        // foreground and stops before that work finishes; a stopped service gets no intent
        // redelivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
        stopSelf()

        return START_REDELIVER_INTENT or START_STICKY

    }
    /**
     * The notification is built and posted only on API 26 and above; on older versions the service
     * never enters the foreground.
     */
    private fun startServiceHelper(title: String?, text: String?): Int {
        val c: Context = this

        val serviceIntent = Intent(c, WidgetForegroundService::class.java)
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                c,
                0,
                serviceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(c, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val CHANNEL_ID = "service_channel"
            val channelName = "Service Notifications"

            // Lights and sound are disabled on the channel, and the builder also clears sound, so
            // the short-lived notice stays silent.
            val channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.setSound(null, null)
            mNotificationManager!!.createNotificationChannel(channel)

            val notification = Notification.Builder(c, channel.id).setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.logo1)
                .setColor(ContextCompat.getColor(c, R.color.notifications_color))
                .setContentIntent(pendingIntent)
                .setSound(null)
                .build()
            // From API 34 the three-argument form declares the phone-call foreground service type;
            // API 26–33 use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                startForeground(OPENER_WIDGET_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                startForeground(OPENER_WIDGET_NOTIFICATION_ID, notification)
            }
        }
        return START_STICKY
    }

    private fun openDoor(flatId: Int, entranceId: Int, deviceType: String?, itemIdDataBase: Long, entranceType: String?,
                         appWidgetId: Int, context: Context) {
        Timber.d("464646 openDoor $deviceType")
        // Declared var because the result paths replace it with a fresh RemoteViews before
        // restoring the default icon.
        var views = RemoteViews(context.packageName, R.layout.item_widget)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // The grey lock appears right away as feedback before any network work.
        // partiallyUpdateAppWidget merges only this icon change into the existing widget layout.
        views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, R.drawable.ic_widget_lock).setTint(
            resources.getColor(R.color.neutral_light_gray_1)))
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)

        // The default icon is chosen by entrance type. For example, "barrier" gives the barrier
        // icon, and null or any other value keeps the door icon.
        var imageId: Int = R.drawable.icon_widget_door
        if (entranceType == "wicket") imageId = R.drawable.icon_widget_wicket
        if (entranceType == "barrier") imageId = R.drawable.icon_widget_barrier

        // Each tap gets a new scope on the IO dispatcher, so the request runs off the main thread.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            try {
                // The stored provider URL, when present, replaces the shared base URL before the
                // request. A null stored value keeps the current one.
                DataModule.BASE_URL = mPreferenceStorage.providerBaseUrl ?: DataModule.BASE_URL
                updateAllWidget(context)


                // With a null device type, no open request is sent and the grey lock is not
                // replaced.
                if (deviceType != null) {
                    Timber.d("deviceType $deviceType")
                    val openDevice = authInteractor.openDevice(flatId, entranceId, deviceType)
                    // Only HTTP codes 200 and 204 count as success. For example, 403 or a null
                    // response takes the red-lock branch.
                    if (openDevice != null && openDevice.code == 200 || openDevice != null && openDevice.code == 204) {
                        views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, R.drawable.ic_widget_lock_open).setTint(
                            resources.getColor(R.color.green)))
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
                        // This keeps the result icon visible for two seconds before the default
                        // icon returns.
                        delay(2000)
                    } else {
                        views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, R.drawable.ic_widget_lock).setTint(
                            resources.getColor(R.color.red)))
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
                        delay(2000)

                    }

                    // restore the widget's default entrance icon
                    views = RemoteViews(context.packageName, R.layout.item_widget)
                    views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, imageId))
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
                }
            } catch (e: Throwable) {
                // Any throwable from the URL setup, the widget refresh or the request ends here.
                // It shows the red lock for two seconds, then restores the entrance icon the same
                // way the failure branch does.
                views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, R.drawable.ic_widget_lock).setTint(
                    resources.getColor(R.color.red)))
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
                delay(2000)

                views = RemoteViews(context.packageName, R.layout.item_widget)
                views.setImageViewIcon(R.id.imageView3, Icon.createWithResource(context, imageId))
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
            }
        }
    }


    /**
     * The widget id is mapped to its stored row first, because deletion goes by the row's own id.
     */
    private fun deleteWidgetDBRow(appWidgetId: Int) {

        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch{

            val itemByWidgetIdRes = databaseInteractor.getItemByWidgetId(appWidgetId)
            Timber.d("7676 appWidgetIds ${itemByWidgetIdRes?.id}")
            // If no row is linked to the widget, nothing is deleted.
            if (itemByWidgetIdRes!=null) {
                val id = itemByWidgetIdRes.id
                databaseInteractor.deleteItem(id)

                Timber.d("7979 appWidgetIds")
            }

        }
    }

    /**
     * Binding is not supported, so the service is used only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
