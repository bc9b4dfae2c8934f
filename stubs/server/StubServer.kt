// Stand-in for the intercom provider's backend, which can't be had here: an in-process HTTP server
// (okhttp's MockWebServer) that answers the app's calls (POST mobile/<area>/<call>, JSON in the
// ApiResult envelope) from in-memory state seeded from seed.json beside this file. The call robot
// that speaks the sign-in code is a telephony device: the code it would speak is kept in
// spokenCodes. A flat's balance is billing state: every flat is unpaid until markPaid is called.
package stubs.server

import com.bridaria.domain.model.AccessMemberFlatItem
import com.bridaria.domain.model.AccessMemberItemByDevice
import com.bridaria.domain.model.AddressFlatItem
import com.bridaria.domain.model.CameraItem
import com.bridaria.domain.model.EntranceItem
import com.bridaria.domain.model.HistoryResponseItem
import com.bridaria.domain.model.MemberItem
import com.bridaria.domain.model.NotificationItem
import com.bridaria.domain.model.ServiceResponseItem
import com.bridaria.domain.model.TempKeyItem
import com.bridaria.domain.model.TimeCallPermissionsItem
import com.bridaria.domain.model.response.AccessButtons
import com.bridaria.domain.model.response.ApiResult
import com.bridaria.domain.model.response.ApiResultNull
import com.bridaria.domain.model.response.BannerItem
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.domain.model.response.CCTVRange
import com.bridaria.domain.model.response.MediaServerType
import com.bridaria.domain.model.response.CameraRights
import com.bridaria.domain.model.response.ConfirmCodeData
import com.bridaria.domain.model.response.ConfirmCodeNoPassData
import com.bridaria.domain.model.response.CreatePaymentAccountUrlItem
import com.bridaria.domain.model.response.GetValuesForSettingsData
import com.bridaria.domain.model.response.HotSearchAddressData
import com.bridaria.domain.model.response.MainScreenData
import com.bridaria.domain.model.response.NotificationsList
import com.bridaria.domain.model.response.OwnerFlatRights
import com.bridaria.domain.model.response.ShowDeleteResponseItem
import com.bridaria.domain.model.response.SignInPhoneContractData
import com.bridaria.domain.model.response.UseTimeCallPermissions
import com.bridaria.domain.model.response.WebsiteLoginItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class StubServer : Dispatcher() {

    class Subscriber(val id: Int, var phone: String, val contract: String?, var name: String?, val showDelete: Boolean = false) {
        var password: String? = null
        var allowNotifications = true
        /** What the app registered: its push token, its device, its notification settings. */
        var pushToken: Map<String, Any?>? = null
        var device: Map<String, Any?>? = null
        val notification = mutableMapOf<String, Any?>("money" to "t", "enable" to "t")
    }
    class House(val id: Int, val address: String, val full: String, val fiasId: String)
    class Resident(val subscriberId: Int, val role: Int, val nickname: String? = null)
    class Flat(val id: Int, val houseId: Int, val flat: String, val residents: MutableList<Resident>)
    class Entrance(
        val id: Int, val houseId: Int, val type: String, val name: String, val deviceId: Int,
        val deviceType: String, val doorId: Int?, val tariffId: Int, val statusId: Int
    )
    class Label(val id: Int, val name: String, val banner: String?)
    class Rights(val online: Boolean, val archive: Boolean, val onlineScreenshot: Boolean,
                 val archiveScreenshot: Boolean, val archiveDownload: Boolean)
    class Camera(val id: Int, val houseId: Int, val name: String, val entranceId: Int?, val onMain: Boolean,
                 val tariffId: Int, val statusId: Int, val rights: Rights)
    class Service(val id: Int, val name: String)
    class Banner(val houseId: Int, val place: String, val image: String, val link: String?)
    class Message(val subscriberId: Int, val title: String, val msg: String, val action: String?,
                  val entityId: Int?, val date: Int)
    class Event(val flatId: Int, val entranceId: Int, val type: String, val start: Int, val end: Int,
                val opened: Boolean, val answered: Int, val subscriberId: Int)
    /** A recording prepared for download; its type is "video" or "screenshot". */
    class Record(val id: Int, val subscriberId: Int, val cameraId: Int, val from: Int, val to: Int, val type: String = "video")
    class Seed(
        val subscribers: List<Subscriber>, val houses: List<House>, val flats: List<Flat>,
        val entrances: List<Entrance>, val tariffs: List<Label>, val statuses: List<Label>,
        val cameras: List<Camera>, val services: List<Service>, val banners: List<Banner>,
        val notifications: List<Message>, val history: List<Event>, val records: List<Record>,
        val providers: List<Map<String, Any?>>, val options: Map<String, Any?>, val phonePattern: String
    )

    /** A sign-in waiting for its code. */
    private class Pending(val subscriberId: Int, val code: String, val recId: String)

    /** A body the app sent, read as JSON. */
    class Body(val values: Map<String, Any?>) {
        fun str(key: String) = values[key] as String?
        fun int(key: String) = (values[key] as Number?)?.toInt()
        fun bool(key: String) = values[key] as Boolean?
        @Suppress("UNCHECKED_CAST")
        fun list(key: String) = values[key] as List<Map<String, Any?>>? ?: emptyList()
    }

    val server = MockWebServer().also { it.dispatcher = this }

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val bodyAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val seed: Seed = moshi.adapter(Seed::class.java)
        .fromJson(StubServer::class.java.getResource("/seed.json")!!.readText())!!

    val subscribers = seed.subscribers.toMutableList()
    val flats = seed.flats
    private val houses = seed.houses
    private val entrances = seed.entrances
    private val cameras = seed.cameras

    /** The code the call robot would speak, by the subscriber's phone. */
    val spokenCodes = mutableMapOf<String, String>()
    private val pending = mutableMapOf<String, Pending>()
    private val sessions = mutableMapOf<String, Int>()

    /** Flats whose balance allows their use; only a test marks one (markPaid). */
    private val paidFlats = mutableSetOf<Int>()
    val history by lazy { seed.history.mapIndexed { i, e -> e.toItem(i + 1) }.toMutableList() }
    val tempKeys = mutableListOf<Pair<Int, TempKeyItem>>()
    val callPeriods = mutableListOf<TimeCallPermissionsItem>()
    val callAlways = mutableSetOf<Pair<Int, Int>>()
    val messages = seed.notifications.mapIndexed { i, m ->
        m.subscriberId to NotificationItem(i + 1, m.date, m.msg, m.title, m.action, m.entityId)
    }.toMutableList()
    /** Camera flags by (subscriber, camera): show on main, favourite; the seed gives the first. */
    val cameraFlags = mutableMapOf<Pair<Int, Int>, Pair<Int, Int>>()
    /** A member's accesses by (member, "entrance"/"camera", id, access type). */
    val memberAccess = mutableMapOf<List<Any?>, Int?>()
    val records = seed.records.toMutableList()
    /** The app's reports of doors opened: the call's body with the reporting subscriber. */
    val doorReports = mutableListOf<Map<String, Any?>>()
    /** What the app ordered or paid for: the call's name with its body. */
    val orders = mutableListOf<Pair<String, Map<String, Any?>>>()
    private var nextId = 1000

    /** Starts the server on this machine; the result is the base URL for the app. */
    fun start(): String {
        server.start()
        url = server.url("/").toString()
        return url
    }

    // Kept from the start: MockWebServer looks its address up under the lock that its shutdown
    // holds while it waits for the answers being written, so an answer that asked would stall it.
    private lateinit var url: String
    fun baseUrl() = url

    fun markPaid(flatId: Int) {
        paidFlats.add(flatId)
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.removePrefix("/").removePrefix("mobile/")
        val body = Body(request.body.readUtf8().takeIf { it.isNotBlank() }?.let { bodyAdapter.fromJson(it) } ?: emptyMap())
        synchronized(this) {
            openCall(path, body)?.let { return json(it) }
            stream(path)?.let { return it }
            val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
            val me = sessions[token]?.let { id -> subscribers.find { it.id == id } }
                ?: return json(ApiResultNull(401, "Нет доступа"), 401)
            media(path, request, me)?.let { return it }
            return json(call(path, body, me, token!!) ?: return MockResponse().setResponseCode(404))
        }
    }

    private val resultAdapter = moshi.adapter<ApiResult<Any?>>(Types.newParameterizedType(ApiResult::class.java, Any::class.java))

    /** The media server's part: a prepared recording's file, and a camera's picture, read with GET. */
    private fun media(path: String, request: RecordedRequest, me: Subscriber): MockResponse? = when (path) {
        "cctv/recDownload" -> records.find { it.id == request.requestUrl!!.queryParameter("id")?.toInt() && it.subscriberId == me.id }
            ?.let { MockResponse().setBody(Buffer().write(recordBytes(it.id))) }
            ?: MockResponse().setResponseCode(404)
        "cctv/screenshot" -> picture()
        else -> null
    }

    /**
     * The media server's streams (cctv/<camera>/index.m3u8 live, index-<from>-<seconds>.m3u8 from
     * the archive) and pictures: the video itself is not served, a playlist of one segment stands
     * for it. They carry their own token, which the stand-in does not check.
     */
    private fun stream(path: String): MockResponse? = when {
        path.startsWith("static/") || path.endsWith("-preview.jpg") || path.endsWith("-preview.mp4") -> picture()
        Regex("cctv/\\d+/index(-\\d+-\\d+)?\\.m3u8").matches(path) -> MockResponse()
            .setHeader("Content-Type", "application/vnd.apple.mpegurl")
            .setBody("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nsegment-0.ts\n#EXT-X-ENDLIST\n")
        else -> null
    }

    /**
     * Every picture, whether a static file, a preview or a screenshot and whichever camera or time
     * its path names, gets the same embedded PNG here, so no answer shows a camera's actual view.
     */
    private fun picture() = MockResponse().setHeader("Content-Type", "image/png")
        .setBody(Buffer().write(Base64.getDecoder().decode(PIXEL_PNG)))

    /** The bytes of a prepared recording; a stand-in for the media server's file. */
    fun recordBytes(id: Int) = ByteArray(20_000) { ((it + id) % 251).toByte() }

    /** Answers come after a network's delay, never while the app is still sending. */
    @Suppress("UNCHECKED_CAST")
    private fun json(value: Any, status: Int = 200) = MockResponse().setResponseCode(status)
        .setHeadersDelay(LATENCY_MS, TimeUnit.MILLISECONDS)
        .setHeader("Content-Type", "application/json")
        .setBody(if (value is ApiResult<*>) resultAdapter.toJson(value as ApiResult<Any?>) else moshi.adapter(Any::class.java).toJson(value))

    private fun ok(data: Any?) = ApiResult(200, data)
    private fun fail(code: Int, message: String) = ApiResultNull(code, message)

    /** The calls that need no access token: sign-in, and ordering a connection. */
    private fun openCall(path: String, b: Body): Any? = when (path) {
        "user/signInPhoneContractNoPass" -> {
            val sub = b.str("contract")?.let { c -> subscribers.find { it.contract == c } }
                ?: b.str("phone")?.let { bySubscriberPhone(it) }
            sub?.let { signIn(it) } ?: fail(404, "Абонент не найден")
        }
        "user/signInMember", "user/requestCode" -> (b.str("phone") ?: b.str("userPhone"))?.let { bySubscriberPhone(it) }
            ?.takeIf { s -> flats.any { f -> f.residents.any { it.subscriberId == s.id } } }
            ?.let { signIn(it) } ?: fail(404, "Номер не найден")
        "user/confirmCodeNoPass" -> confirm(b)?.let { ok(ConfirmCodeNoPassData(it, newToken())) } ?: fail(403, "Неверный код")
        "user/confirmCode" -> confirm(b)?.let { ok(ConfirmCodeData(it)) } ?: fail(403, "Неверный код")
        "user/checkPhone" -> b.str("userPhone")?.let { bySubscriberPhone(it) }?.let { ok(ConfirmCodeData("")) }
            ?: fail(404, "Номер не найден")
        "user/resetPass" -> subscribers.find { it.contract == b.str("contract") && it.phone == digits(b.str("phone")) }
            ?.let { newCode(it); ok(mapOf("resId" to it.id)) } ?: fail(404, "Абонент не найден")
        "user/resetPassCheckCode" -> subscribers.find { it.id == b.int("resId") && spokenCodes[it.phone] == b.str("code") }
            ?.let { ok(emptyMap<String, Any>()) } ?: fail(403, "Неверный код")
        "user/resetPassNewPass" -> subscribers.find { it.id == b.int("resId") }
            ?.let { it.password = b.str("newPass"); ok(null) } ?: fail(404, "Абонент не найден")
        "user/websiteLogin" -> withPassword(b.str("contract"), b.str("pass"))?.let { ok(WebsiteLoginItem(newToken())) }
            ?: fail(403, "Неверный пароль")
        "user/providers" -> ok(seed.providers)
        "user/getOptions" -> ok(seed.options)
        "user/phonePattern" -> ok(seed.phonePattern)
        "user/appVersion" -> ok(if (b.str("version").isNullOrEmpty()) "upgrade" else "ok")
        "geo/getServices" -> ok(seed.services.map { ServiceResponseItem(it.id, it.name) })
        "geo/hotSearchAddress" -> ok(houses.filter { it.full.contains(b.str("address").orEmpty(), ignoreCase = true) }
            .map { HotSearchAddressData(it.full, it.address, it.fiasId) })
        "geo/createOrderAddServices" -> if (b.values["serviceIds"].let { it is List<*> && it.isNotEmpty() }) {
            orders.add(path to b.values); ok(emptyMap<String, Any>())
        } else fail(422, "Не выбраны услуги")
        else -> null
    }

    private fun call(path: String, b: Body, me: Subscriber, token: String): Any? = when (path) {
        "user/registerPushToken" -> { me.pushToken = b.values; ok(null) }
        "user/updateDeviceInfo" -> { me.device = b.values; ok(null) }
        "user/notification" -> { me.notification.putAll(b.values.filterValues { it != null }); ok(me.notification) }
        "user/siteAuth" -> withPassword(b.str("login"), b.str("password"))?.let { ok(emptyMap<String, Any>()) }
            ?: fail(403, "Неверный пароль")
        "user/sendName" -> { me.name = listOfNotNull(b.str("name"), b.str("middlename")).joinToString(" "); ok(null) }
        "user/getMembersList" -> ok(members(me))
        "user/addMember" -> {
            val phone = digits(b.str("phone"))
            val member = bySubscriberPhone(phone)
                ?: Subscriber(nextId++, phone, null, null).also { subscribers.add(it) }
            ownedFlats(me).forEach { f ->
                if (f.residents.none { it.subscriberId == member.id }) f.residents.add(Resident(member.id, 1, b.str("nickname")))
            }
            ok(members(me))
        }
        "user/deleteMember" -> {
            ownedFlats(me).forEach { f -> f.residents.removeAll { it.subscriberId == b.int("memberId") && it.role != 0 } }
            ok(members(me))
        }
        "user/deleteUser" -> { flats.forEach { f -> f.residents.removeAll { it.subscriberId == me.id && it.role != 0 } }; ok(null) }
        "user/logout" -> { sessions.remove(token); ok(null) }
        "user/deleteAccount" -> {
            flats.forEach { f -> f.residents.removeAll { it.subscriberId == me.id } }
            sessions.values.removeAll { it == me.id }
            ok(null)
        }
        "user/changePass" -> { me.password = b.str("newPass"); ok(null) }
        "user/setAllowNotifications" -> { me.allowNotifications = b.bool("allow") == true; ok(null) }
        "user/getValuesForSettings" -> ok(GetValuesForSettingsData(me.allowNotifications))
        "user/showDelete" -> ok(ShowDeleteResponseItem(me.showDelete))
        "user/getMemberAccess" -> myFlat(me, b.int("flatId"), owner = true)?.let { f -> ok(accessOf(f, b)) }
            ?: fail(403, "Нет прав")
        "user/setMemberAccess" -> {
            val memberId = b.int("memberId")!!
            b.list("entrances").forEach { memberAccess[listOf(memberId, "entrance", int(it["entranceId"]), it["houseAccessType"]!!)] = int(it["fieldValue"]) }
            b.list("cameras").forEach { memberAccess[listOf(memberId, "camera", int(it["cameraId"]), it["houseAccessType"]!!)] = int(it["fieldValue"]) }
            ok(null)
        }
        "user/getAccessButtons" -> myFlat(me, b.int("flatId"))?.let { f ->
            val types = entrances.filter { it.houseId == f.houseId }.map { it.type }
            ok(AccessButtons(cameras.any { it.houseId == f.houseId }, "wicket" in types, "barrier" in types, "door" in types))
        } ?: fail(403, "Нет прав")
        "address/openDoor" -> open(me, b.int("flatId")) { it.deviceId == b.int("domophoneId") }
        "address/openDevice" -> open(me, b.int("flatId")) { it.id == b.int("entranceId") }
        "address/doorOpened" -> { doorReports.add(b.values + ("reportedBy" to me.id)); ok(null) }
        "address/getMyAddresses" -> ok(flats.mapNotNull { f ->
            val role = f.residents.find { it.subscriberId == me.id }?.role ?: return@mapNotNull null
            if (b.bool("onlyOwner") == true && role != 0) return@mapNotNull null
            val h = house(f)
            AddressFlatItem(f.id, f.flat, h.id, h.full, f.id)
        })
        "address/getMainScreen" -> myFlat(me, b.int("flatId"))?.let { f ->
            ok(MainScreenData(
                entrances.filter { it.houseId == f.houseId }.map { it.toItem() },
                f.id in paidFlats,
                if (b.bool("withCameras") == true) camerasOf(me, f).filter { it.showOnMain == 1 } else null
            ))
        } ?: fail(403, "Нет прав")
        "address/getOwnerFlatRights" -> myFlat(me, b.int("flatId"))?.let { f ->
            ok(OwnerFlatRights(f.id in paidFlats, f.residents.first { it.subscriberId == me.id }.role))
        } ?: fail(403, "Нет прав")
        "address/getBanners" -> myFlat(me, b.int("flatId"))?.let { f ->
            ok(seed.banners.filter { it.houseId == f.houseId }.map { BannerItem(it.place, baseUrl() + it.image, it.link) })
        } ?: fail(403, "Нет прав")
        "address/getHistory" -> myFlat(me, b.int("flatId"))?.let { f ->
            ok(history.filter { it.flatId == f.id }.sortedByDescending { it.startTime })
        } ?: fail(403, "Нет прав")
        "address/genTempKey" -> myFlat(me, b.int("flatId"))?.let { f ->
            entrances.find { it.id == b.int("entranceId") && it.houseId == f.houseId } ?: return@let null
            val now = now()
            val key = TempKeyItem(nextId++, now, now + KEY_LIFETIME, b.str("comment"), 0, house(f).full, f.flat, null,
                UUID.randomUUID().toString())
            tempKeys.add(me.id to key)
            ok(key)
        } ?: fail(403, "Нет прав")
        "address/getTempKeys" -> ok(keys(me))
        "address/delTempKey" -> { tempKeys.removeAll { it.first == me.id && it.second.tempKeyId == b.int("tempKeyId") }; ok(keys(me)) }
        "address/getCallPeriods" -> myFlat(me, b.int("flatId"))?.let { ok(periods(me, it.id)) } ?: fail(403, "Нет прав")
        "address/addCallPeriod" -> myFlat(me, b.int("flatId"))?.let { f ->
            val start = b.int("startTime")!!
            val end = b.int("endTime")!!
            if (start < 0 || end > DAY || start >= end) return@let fail(422, "Неверный интервал")
            callPeriods.add(TimeCallPermissionsItem(nextId++, f.id, me.id, start, end))
            ok(periods(me, f.id))
        } ?: fail(403, "Нет прав")
        "address/delCallPeriod" -> myFlat(me, b.int("flatId"))?.let { f ->
            callPeriods.removeAll { it.id == b.int("id") && it.subscriberId == me.id }
            ok(periods(me, f.id))
        } ?: fail(403, "Нет прав")
        "address/getCallAlways" -> myFlat(me, b.int("flatId"))?.let {
            ok(UseTimeCallPermissions(if (me.id to it.id in callAlways) 1 else 0))
        } ?: fail(403, "Нет прав")
        "address/setCallAlways" -> myFlat(me, b.int("flatId"))?.let {
            if (b.bool("value") == true) callAlways.add(me.id to it.id) else callAlways.remove(me.id to it.id)
            ok(null)
        } ?: fail(403, "Нет прав")
        "cctv/getCameraRights" -> myFlat(me, b.int("flatId"))?.let { f ->
            val c = cameras.find { it.id == b.int("cameraId") && it.houseId == f.houseId } ?: return@let null
            val e = entrances.find { it.id == c.entranceId }
            ok(CameraRights(c.rights.online, c.rights.archive, c.rights.onlineScreenshot, c.rights.archiveScreenshot,
                c.rights.archiveDownload, null, null, e?.id, e?.deviceType, c.id))
        } ?: fail(403, "Нет прав")
        "cctv/getCamerasList" -> myFlat(me, b.int("flatId"))?.let { f ->
            ok(camerasOf(me, f).filter { b.str("type") != "favorite" || it.showInFavirites == 1 })
        } ?: fail(403, "Нет прав")
        "cctv/all" -> cameras.find { it.id == b.int("cameraId") }
            ?.takeIf { c -> flats.any { f -> f.houseId == c.houseId && f.residents.any { it.subscriberId == me.id } } }
            ?.let { c -> ok(cameras.filter { it.houseId == c.houseId }.map { CCTVData(it.id, it.name, baseUrl() + "cctv/${it.id}", MediaServerType.FLUSSONIC) }) }
            ?: fail(403, "Нет прав")
        "cctv/ranges" -> myFlat(me, b.int("flatId"))?.let { f ->
            cameras.find { it.id == b.int("cameraId") && it.houseId == f.houseId && it.rights.archive } ?: return@let null
            ok(ranges())
        } ?: fail(403, "Нет прав")
        "cctv/recPrepare" -> myFlat(me, b.int("flatId"))?.let { f ->
            val camera = cameras.find { it.id == b.int("id") && it.houseId == f.houseId } ?: return@let null
            val from = serverTime(b.str("from"))
            val to = serverTime(b.str("to"))
            val type = b.str("accessType") ?: "video"
            if (to < from || (type == "video" && to == from)) return@let fail(422, "Неверный промежуток")
            // The recording exists as soon as it is asked for, and its bytes come from recordBytes
            // rather than from the camera's archive between from and to.
            val record = Record(nextId++, me.id, camera.id, from, to, type)
            records.add(record)
            val title = if (type == "screenshot") "Скриншот готов" else "Видео готово"
            // The "ready" notice goes into the inbox in the same call that asks for the recording,
            // so the app's next inbox fetch already shows it, with no wait for a file to be made.
            messages.add(me.id to NotificationItem(nextId++, now(), "Камера «${camera.name}»", title, type, record.id))
            ok(record.id)
        } ?: fail(403, "Нет прав")
        "cctv/setSubscriberSettings" -> cameras.find { it.id == b.int("cameraId") }?.let { c ->
            val (main, favourite) = flags(me, c)
            cameraFlags[me.id to c.id] = (b.int("showOnMain") ?: main) to (b.int("showInFavorites") ?: favourite)
            ok(null)
        } ?: fail(404, "Камера не найдена")
        "issues/createOrder" -> myFlat(me, b.int("flatId"))?.let { orders.add(path to b.values); ok(null) } ?: fail(403, "Нет прав")
        "pay/createPaymentAccountUrl" -> myFlat(me, b.int("ownerFlatId"), owner = true)?.let {
            ok(CreatePaymentAccountUrlItem("${baseUrl()}pay/account?flatId=${it.id}&sum=${b.int("sum")}"))
        } ?: fail(403, "Нет прав")
        "pay/createBuyKeyPaymentUrl" -> myFlat(me, b.int("flatId"), owner = true)?.let { orders.add(path to b.values); ok(true) }
            ?: fail(403, "Нет прав")
        "inbox/getNotifications" -> ok(NotificationsList(inbox(me)))
        "inbox/deleteNotification" -> { messages.removeAll { it.first == me.id && it.second.msgId == b.int("msgId") }; ok(NotificationsList(inbox(me))) }
        else -> null
    }

    private fun digits(phone: String?) = phone.orEmpty().filter { it.isDigit() }

    private fun withPassword(contract: String?, password: String?) =
        subscribers.find { it.contract == contract && it.password != null && it.password == password }

    private fun bySubscriberPhone(phone: String) = subscribers.find { it.phone == digits(phone) }

    private fun newToken() = UUID.randomUUID().toString()

    private fun newCode(sub: Subscriber) = "%04d".format(Random.nextInt(10000)).also { spokenCodes[sub.phone] = it }

    private fun signIn(sub: Subscriber): Any {
        val confirmation = newToken()
        val recId = (nextId++).toString()
        pending[confirmation] = Pending(sub.id, newCode(sub), recId)
        return ok(SignInPhoneContractData(confirmation, sub.phone, recId))
    }

    /** The new access token when the code matches; a wrong code may be typed again. */
    private fun confirm(b: Body): String? {
        val p = pending[b.str("confirmationToken")] ?: return null
        if (p.code != b.str("smsCode") || (b.str("recId") != null && p.recId != b.str("recId"))) return null
        pending.remove(b.str("confirmationToken"))
        return newToken().also { sessions[it] = p.subscriberId }
    }

    private fun house(f: Flat) = houses.first { it.id == f.houseId }

    private fun myFlat(me: Subscriber, flatId: Int?, owner: Boolean = false) = flats.find { f ->
        f.id == flatId && f.residents.any { it.subscriberId == me.id && (!owner || it.role == 0) }
    }

    private fun ownedFlats(me: Subscriber) = flats.filter { f -> f.residents.any { it.subscriberId == me.id && it.role == 0 } }

    private fun members(me: Subscriber) = ownedFlats(me).flatMap { it.residents }.filter { it.role != 0 }
        .distinctBy { it.subscriberId }
        .map { r -> MemberItem(r.subscriberId, r.nickname.orEmpty(), subscribers.first { it.id == r.subscriberId }.phone) }

    private fun keys(me: Subscriber) = tempKeys.filter { it.first == me.id }.map { it.second }

    private fun periods(me: Subscriber, flatId: Int) = callPeriods.filter { it.flatId == flatId && it.subscriberId == me.id }

    private fun inbox(me: Subscriber) = messages.filter { it.first == me.id }.map { it.second }

    private fun label(list: List<Label>, id: Int) = list.first { it.id == id }

    private fun Entrance.toItem(): EntranceItem {
        val tariff = label(seed.tariffs, tariffId)
        val status = label(seed.statuses, statusId)
        return EntranceItem(id, type, deviceId, deviceType, doorId, name, tariff.id, tariff.name, status.id, status.name,
            tariff.banner?.let { baseUrl() + it }, status.banner?.let { baseUrl() + it })
    }

    private fun camerasOf(me: Subscriber, f: Flat) = cameras.filter { it.houseId == f.houseId }.map { c ->
        val tariff = label(seed.tariffs, c.tariffId)
        val status = label(seed.statuses, c.statusId)
        val (main, favourite) = flags(me, c)
        CameraItem(c.id, c.name, tariff.id, tariff.name, status.id, status.name, tariff.banner?.let { baseUrl() + it },
            status.banner?.let { baseUrl() + it }, main, favourite, null, c.entranceId)
    }

    private fun flags(me: Subscriber, c: Camera) = cameraFlags[me.id to c.id] ?: ((if (c.onMain) 1 else 0) to 0)

    /** A member's access to the entrances of one type, or to the cameras, of the flat's house. */
    private fun accessOf(f: Flat, b: Body): List<AccessMemberItemByDevice> {
        val memberId = b.int("memberId")!!
        fun items(kind: String, id: Int, name: String, type: String?, deviceType: String, deviceId: Int) =
            ACCESS_TYPES.map { (accessType, fieldType, label) ->
                AccessMemberFlatItem(f.id, f.id, deviceType, deviceId, type, id, name, if (fieldType == "bool") 1 else null,
                    fieldType, label, memberAccess[listOf(memberId, kind, id, accessType)], accessType)
            }
        return if (b.bool("isCamera") == true) cameras.filter { it.houseId == f.houseId }.map { c ->
            AccessMemberItemByDevice(c.id, c.name, null, items("camera", c.id, c.name, null, "camera", c.id))
        } else entrances.filter { it.houseId == f.houseId && it.type == b.str("entranceType") }.map { e ->
            AccessMemberItemByDevice(e.id, e.name, e.type, items("entrance", e.id, e.name, e.type, e.deviceType, e.deviceId))
        }
    }

    /** Opens the entrance of the caller's flat that matches, and records it in the flat's history. */
    private fun open(me: Subscriber, flatId: Int?, which: (Entrance) -> Boolean): Any {
        val f = myFlat(me, flatId) ?: return fail(403, "Нет прав")
        val e = entrances.find { it.houseId == f.houseId && which(it) } ?: return fail(404, "Устройство не найдено")
        // Opening does nothing beyond this history event: no door or device is driven, and the
        // event always counts as opened, with start and end both set to the current second.
        history.add(Event(f.id, e.id, "api_open", now(), now(), true, 0, me.id).toItem(nextId++))
        return ok(null)
    }

    private fun Event.toItem(eventId: Int): HistoryResponseItem {
        val e = entrances.first { it.id == entranceId }
        val camera = cameras.find { it.entranceId == entranceId }
        return HistoryResponseItem(eventId, subscriberId, e.deviceId, flatId, start, end, type, if (opened) 1 else 0, null,
            if (type == "call" && answered == 0) 1 else 0, answered, null, e.name, camera?.id, e.type, null,
            subscribers.find { it.id == subscriberId }?.name, camera?.let { baseUrl() + "cctv/${it.id}" }, null, e.id)
    }

    private fun int(value: Any?) = (value as Number?)?.toInt()

    /** The archive of every camera: each of the last days, 00:00-12:00 and 13:00 to its end or now. */
    private fun ranges(): List<CCTVRange> {
        // The ranges come from the clock, not from any recording, and every camera with archive
        // rights gets the same ones. Each day has a fixed gap from 12:00 to 13:00. Today's ranges
        // are cut off at now.
        val zone = ZoneId.of(SERVER_TZ)
        val today = LocalDate.now(zone)
        val now = now().toLong()
        return (ARCHIVE_DAYS - 1 downTo 0).flatMap { back ->
            val day = today.minusDays(back.toLong()).atStartOfDay(zone).toEpochSecond()
            // At 10:00 today, today's pair is [00:00, 10:00] and [13:00, 10:00]. The filter below
            // drops the second pair because its end is not after its start. Each earlier day gives
            // two full ranges, 12 hours and 11 hours long.
            listOf(day to minOf(day + 12 * 3600, now), day + 13 * 3600 to minOf(day + DAY, now))
        }.filter { (from, to) -> to > from }.map { (from, to) -> CCTVRange(from, to - from) }
    }

    /** "yyyy-MM-dd HH:mm:ss" of the server's wall time, as epoch seconds. */
    private fun serverTime(text: String?) =
        LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.of(SERVER_TZ)).toEpochSecond().toInt()

    private fun now() = (System.currentTimeMillis() / 1000).toInt()

    private companion object {
        // Only JSON answers wait this fixed delay before their headers. Streams, pictures and
        // recording downloads are answered without it.
        const val LATENCY_MS = 30L
        // One fixed zone gives the server's wall time. ranges builds its days in it, and
        // serverTime reads recPrepare's dates in it. A date the app derives from a range and sends
        // back therefore lands on the same epoch second.
        const val SERVER_TZ = "GMT+6"
        const val ARCHIVE_DAYS = 7
        const val PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        const val DAY = 86400
        const val KEY_LIFETIME = DAY
        /** A member's accesses to each entrance or camera: type, field type, label. */
        val ACCESS_TYPES = listOf(
            Triple("access", "bool", "Доступ"),
            Triple("calls", "bool", "Звонки"),
            Triple("until", "timestamp", "Доступ до")
        )
    }
}
