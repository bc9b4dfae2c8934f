/*
 * Checks the main screen's list adapters for leftovers when a view holder is rebound. Each case
 * creates a holder for one position, binds it, then binds another item into the same holder. It
 * then asserts that the second item's empty, null or false fields clear what the first item set.
 * No activity is started: the adapters are driven directly, with a themed application context as
 * the parent's context, and no case runs a network call.
 */
package com.bridaria.smartyard_oem.ui.main

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bridaria.lib.TimeInterval
import com.bridaria.smartyard_oem.App
import com.bridaria.smartyard_oem.AppTest
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.AccessControlDevicesAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CameraSetupAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HistoryAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HistoryMultiDateAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.NotificationsAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.SharedKeysAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AccessMemberFlatItemDisplayable
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceAccessItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryNotEventItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.NotificationItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.SharedKeyItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnAccessItemCheckedListener
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemCheckedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import java.util.Calendar

/** The lists' rows as the lists reuse them: a row drawn where another was shows nothing of it. */
class RecycledRowsTest : AppTest() {

    /**
     * Wrapped in AppTheme so the row layouts inflate with the app's theme attributes available.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<App>(), R.style.AppTheme)

    /** The row of position `to`, drawn in the view that showed position `from` before. */
    private fun <H : RecyclerView.ViewHolder> RecyclerView.Adapter<H>.reused(from: Int, to: Int): View {
        // The holder is created for the view type of `from`, so the views are those the first
        // item's row had.
        val holder = onCreateViewHolder(FrameLayout(context), getItemViewType(from))
        onBindViewHolder(holder, from)
        // Binding `from` first is what leaves its values in the views. The second bind must
        // overwrite or hide each of them.
        onBindViewHolder(holder, to)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Robolectric's shadow remembers which drawable resource a drawable was created from, so icons
     * are compared by resource id.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.handleResult).drawable).createdFromResId

    /**
     * A one-minute span, used as both intervals of every event. No assertion reads its values.
     */
    private val span = TimeInterval(LocalDateTime.of(2025, 12, 2, 9, 0), LocalDateTime.of(2025, 12, 2, 9, 1), "GMT+6")

    /**
     * A history event of entrance 101 in which only the type, the opened flag, the handler and the
     * comment vary. The other positional values are fixed for every row.
     */
    private fun event(type: String, opened: Boolean, who: String? = null, comment: String? = null) = HistoryItem(
        "02.12.2025", type, "09:00", "09:01", who, opened, 101, "domophone", "Подъезд 1", 301, null,
        0, 1, 1, null, comment, span, span, true, 101)

    /**
     * An answered, opened call with a handler name, bound first so that its name and opened state
     * are what a later row must clear.
     */
    private val answered = event("call", true, who = "Мама")

    @Test
    fun historyRowsShowTheirOwnHandlerAndLock() {
        // Both history adapters must pass this case: an api_open that did not open shows an empty
        // handler and the locked icon, not the call's.
        listOf(HistoryAdapter().apply { data = listOf(answered, event("api_open", false)) },
            HistoryMultiDateAdapter().apply { data = listOf(answered, event("api_open", false)) }).forEach { list ->
            val shut = list.reused(0, 1)
            assertEquals("", shut.text(R.id.whoHandle))
            assertEquals(R.drawable.ic_lock, shut.icon())
        }
        // A temporary key that did not open, carrying both a handler name and a comment.
        val keyShut = event("temp_key", false, who = "Курьер", comment = "Ключ")
        HistoryMultiDateAdapter().apply { data = listOf(answered, keyShut) }.reused(0, 1).let {
            assertEquals(R.drawable.ic_lock, it.icon())
        }
        // A gap item with no event. Binding the key event over it must show the handler view
        // again, with the comment in it rather than the handler name.
        val quiet = HistoryNotEventItem("08:00", "09:00", null, span, span, true)
        HistoryAdapter().apply { data = listOf(quiet, keyShut) }.reused(0, 1).let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.whoHandle).visibility)
            assertEquals("Ключ", it.text(R.id.whoHandle))
            assertEquals(R.drawable.ic_lock, it.icon())
        }
    }

    @Test
    fun notificationAndKeyRowsShowOnlyTheirOwnFields() {
        // The second notification has no date and no video, so its row must blank the first row's
        // title and date and hide the download button.
        val row = NotificationsAdapter().apply {
            data = listOf(NotificationItem(1, "Видео готово", "video", 5001, "Видео", "02.12.2025"), NotificationItem(2, "Привет", "inbox", null))
        }.reused(0, 1)
        assertEquals(listOf("Привет", "", ""), listOf(R.id.notificationText, R.id.notificationTitle, R.id.notificationDate).map { row.text(it) })
        assertEquals(View.GONE, row.findViewById<View>(R.id.toDownload).visibility)

        // an afternoon expiry reads as afternoon
        val at = Calendar.getInstance().apply { set(2030, 0, 1, 15, 0, 0) }.timeInMillis / 1000
        // The second key is a copy with keyName null and the same expiry. Its row must clear the
        // first name and show the time in 24-hour form, 15:00 rather than 03:00.
        val key = SharedKeyItem("ул. Ленина, 1", 1, "Курьер", at.toInt(), false, "t1")
        val keys = SharedKeysAdapter().apply { data = listOf(key, key.copy(tempKeyId = 2, keyName = null)) }
        val keyRow = keys.reused(0, 1)
        assertEquals(listOf("", "01.01.2030 15:00"), listOf(keyRow.text(R.id.keyName), keyRow.text(R.id.expirationTime)))
    }

    @Test
    fun drawingARowReportsNoChangeOfTheRowBefore() {
        // Every listener call is recorded here. Binding sets the checkboxes' checked states, and
        // none of those settings may reach a listener.
        val changes = mutableListOf<Any>()
        val camera = CameraMainItem(301, "http://127.0.0.1:9/301.jpg", "Подъезд", isShowMain = true, isShowFavorite = true, bannerUrl = null, entranceId = 101)
        CameraSetupAdapter().apply {
            // The second camera has both flags off, so the rebind turns both checkboxes from
            // checked to unchecked: the change a listener still attached would report.
            data = listOf(camera, camera.copy(cameraId = 302, isShowMain = false, isShowFavorite = false))
            checkboxMainListener = object : CameraSetupAdapter.OnMainCheckboxItemCheckedListener {
                override fun onItemCheck(checked: Boolean, item: DisplayableItem, index: Int, callback: (Boolean) -> Unit) { changes.add(item) }
            }
            checkboxFavoriteListener = object : OnItemCheckedListener {
                override fun onItemCheck(checked: Boolean, item: DisplayableItem, index: Int) { changes.add(item) }
            }
        }.reused(0, 1)
        AccessControlDevicesAdapter().apply {
            // The same holds for access rows: a bool field of 1 followed by one of 0.
            data = listOf(DeviceAccessItem(101, "Подъезд 1", "door", listOf(field("bool", 1))), DeviceAccessItem(102, "Калитка", "wicket", listOf(field("bool", 0))))
            checkboxListener = object : OnAccessItemCheckedListener {
                override fun onItemCheck(checked: Boolean, item: AccessMemberFlatItemDisplayable, position: Int, accessIndex: Int) { changes.add(item) }
            }
        }.reused(0, 1)
        // Empty means that neither the first bind nor the rebind reported a change.
        assertEquals(emptyList<Any>(), changes)
    }

    /**
     * An access field of flat 11 on entrance 101 in which only the field type and the value vary.
     */
    private fun field(type: String, value: Int?) = AccessMemberFlatItemDisplayable(11, 1, "door", 101, "door", 101, "Подъезд 1",
        1, type, "Доступ", value, "door", null, null, null, null)

    @Test
    fun accessRowsShowOnlyTheirOwnSlots() {
        val list = AccessControlDevicesAdapter().apply {
            // Five timestamp slots first, then a single bool slot, so the reused row must hide the
            // extra slots the first item had shown.
            data = listOf(DeviceAccessItem(101, "Подъезд 1", "door", List(5) { field("timestamp", 0) }),
                DeviceAccessItem(102, "Калитка", "wicket", listOf(field("bool", 1))))
        }
        val row = list.reused(0, 1)
        val first = row.findViewById<CheckBox>(R.id.checkbox1ItemAccessControlDevicesList)
        // The single bool of value 1 fills the first checkbox, enabled and checked.
        assertTrue(first.isEnabled && first.isChecked)
        // The picker groups, the second checkbox and its divider were shown only for the first
        // item's slots.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.datetimePickerGroup1, R.id.checkbox2, R.id.checkbox2_divider, R.id.datetimePickerGroup5).map { row.findViewById<View>(it).visibility })
    }
}
