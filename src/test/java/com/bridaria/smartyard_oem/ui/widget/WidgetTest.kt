/*
 * Tests the home-screen widget under Robolectric from placement to removal. A widget id comes from
 * the shadow AppWidgetManager, its door is stored through WidgetSetupViewModel, and
 * WidgetProvider.onUpdate draws it. A tap only records a service start, so tap builds and runs
 * WidgetForegroundService by hand from that start. The Host shadow lets the service's partial
 * updates reach the drawn view, so each test can watch the icon change.
 */
package com.bridaria.smartyard_oem.ui.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.domain.model.AddressItem
import com.bridaria.domain.model.StateButton
import com.bridaria.smartyard_oem.App
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.burger.settings.WidgetSetupViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/** The home-screen widget of a stored door: drawn, opening the door, removed. */
@Config(shadows = [WidgetTest.Host::class])
class WidgetTest : ScreenTest() {

    /** The launcher, which also applies partial updates to the widget's view, as a phone's does. */
    @Implements(AppWidgetManager::class)
    class Host : ShadowAppWidgetManager() {
        /**
         * Reapplies the partial RemoteViews onto the view already drawn for that id, so the change
         * shows in place. The widget's last full update, which a rotation redraws from, is left as
         * it was.
         */
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) =
            views.reapply(ApplicationProvider.getApplicationContext(), getViewFor(appWidgetId))
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val manager get() = AppWidgetManager.getInstance(app)

    /** A widget on the home screen, given its door in widget setup, drawn as the launcher asks. */
    private fun widgetOf(name: String, entranceId: Int, entranceType: String): Int {
        signIn()
        // The shadow creates the widget and draws its layout; the returned id is what the stored
        // door is keyed by.
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.item_widget)
        val setup: WidgetSetupViewModel = koin()
        // createItem is suspending. The door is stored with this widget's id and the CLOSE state.
        runBlocking {
            setup.createItem(AddressItem(name = name, address = "ул. Ленина, 1, кв. 5", deviceId = 501, flatId = 11,
                entranceId = entranceId, deviceType = "domophone", entranceType = entranceType, state = StateButton.CLOSE, appWidgetId = id))
        }
        // Called directly, as the launcher would, so the widget reads its stored door and draws
        // it.
        WidgetProvider().onUpdate(app, manager, intArrayOf(id))
        return id
    }

    /**
     * The resource id of the drawn icon, read from the view the shadow keeps for the widget.
     */
    private fun icon(id: Int) = shadowOf(shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.imageView3).drawable).createdFromResId

    /** Taps the widget; its service, which the tap starts, runs. */
    private fun tap(id: Int): WidgetForegroundService {
        shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.item_widget).performClick()
        // Idling the main looper runs what the click posted, after which the tap's service start
        // is among the application's started services.
        shadowOf(Looper.getMainLooper()).idle()
        // The service is created, and then onStartCommand runs with flags 0 and start id 1 on the
        // intent the tap started it with.
        return Robolectric.buildService(WidgetForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
    }

    @Test
    fun theWidgetDrawsItsDoorAndOpensIt() {
        val id = widgetOf("Калитка", 102, "wicket")
        assertEquals("Калитка", shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.deviceNameItemWidget).text.toString())
        // The icon is the wicket's, chosen by the door's entrance type.
        assertEquals(R.drawable.icon_widget_wicket, icon(id))

        // a widget's tap may come before any screen of the app: the service applies the base-URL setting itself
        DataModule.BASE_URL = "http://127.0.0.1:9/"
        // the service stops at once, so it is never started again with the tap's intent
        assertTrue(shadowOf(tap(id)).isStoppedBySelf)
        // The service's partial update shows the open lock before the door's own icon returns.
        waitUntil("the open lock") { icon(id) == R.drawable.ic_widget_lock_open }
        // Exactly one api_open was recorded, on entrance 102.
        assertEquals(listOf(102), server.history.filter { it.eventType == "api_open" }.map { it.entranceId })
        waitUntil("the door's icon again") { icon(id) == R.drawable.icon_widget_wicket }
        // the launcher draws it anew, from its last full update, as after the phone turns
        shadowOf(manager).reconstructWidgetViewAsIfPhoneWasRotated(id)
        // The view rebuilt from the last full update still shows the door's name.
        assertEquals("Калитка", shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.deviceNameItemWidget).text.toString())
    }

    @Test
    fun aRefusedOpeningShowsTheLock() {
        // an entrance of another house, which the flat's subscriber may not open
        val id = widgetOf("Подъезд 2", 201, "door")
        tap(id)
        waitUntil("the red lock") { icon(id) == R.drawable.ic_widget_lock }
    }

    @Test
    fun removingTheWidgetDeletesItsDoor() {
        val id = widgetOf("Калитка", 102, "wicket")
        // Called directly, as on a widget's removal. The stored door is deleted without blocking
        // this call, hence the wait below.
        WidgetProvider().onDeleted(app, intArrayOf(id))
        val stored: DatabaseInteractor = koin()
        waitUntil("the door deleted") { runBlocking { stored.getItemByWidgetId(id) } == null }
    }
}
