/*
 * Wires the data layer into Koin: one PreferenceStorage, one OkHttpClient, one Retrofit
 * ApiService, the repositories built on it, and the Room database with its DAO. Every request
 * passes through the client's interceptor. The interceptor reads the mutable BASE_URL and the
 * stored authToken at call time, so a change to either applies to the next call without rebuilding
 * anything. BASE_URL and directMediaUrl are shared volatile state that any thread may set, and URL
 * is derived from BASE_URL each time it is read. Koin creates each single on first request and
 * reuses it afterwards.
 */
package com.bridaria.data

import androidx.room.Room
import com.bridaria.data.local.db.ItemsDatabase
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.data.remote.ApiService
import com.bridaria.data.repository.AddressRepositoryImpl
import com.bridaria.data.repository.AuthRepositoryImpl
import com.bridaria.data.repository.CCTVRepositoryImpl
import com.bridaria.data.repository.DatabaseRepositoryImpl
import com.bridaria.data.repository.InboxRepositoryImpl
import com.bridaria.domain.interfaces.AddressRepository
import com.bridaria.domain.interfaces.AuthRepository
import com.bridaria.domain.interfaces.CCTVRepository
import com.bridaria.domain.interfaces.DatabaseRepository
import com.bridaria.domain.interfaces.FRSRepository
import com.bridaria.domain.interfaces.InboxRepository
import com.bridaria.domain.interfaces.IssueRepository
import com.bridaria.domain.interfaces.PayRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object DataModule {

    /** The server; PreferenceStorage.providerBaseUrl replaces it where the app applies that setting. */
    @Volatile
    var BASE_URL = "https://open.provider.example/"

    /** BASE_URL without its trailing slash, for building links. */
    val URL: String
        get() = BASE_URL.trimEnd('/')

    /** The media server that cameras of port 8888 are read from directly; runs point it at this machine. */
    @Volatile
    var directMediaUrl = "http://203.0.113.10:9996"

    /** The server's time zone, in which it names the times of events and recordings. */
    const val serverTz = "GMT+6"

    /**
     * Each get() is resolved by the requested type, so the client, ApiService and AddressDao are
     * each one instance shared by everything that asks for them.
     */
    val dataModule = module {
        // androidContext() needs startKoin to have registered an Android context; without it,
        // creating this single fails.
        single { PreferenceStorage(androidContext()) }
        single {
            val prefs = get<PreferenceStorage>()
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    // Every call goes to the current BASE_URL, with the path Retrofit built.
                    val url = BASE_URL.toHttpUrl().newBuilder()
                        .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
                        .encodedQuery(request.url.encodedQuery)
                        .build()
                    val builder = request.newBuilder().url(url)
                    // The token is read from preferences on every request, and an empty token
                    // sends no Authorization header.
                    prefs.authToken.takeIf { it.isNotEmpty() }?.let { builder.header("Authorization", "Bearer $it") }
                    chain.proceed(builder.build())
                }
                .build()
        }
        // Retrofit reads BASE_URL only here, once, and requires it to end in '/', which the
        // default does; later changes reach requests only through the interceptor.
        // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by reflection.
        single {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(get())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(ApiService::class.java)
        }
        single<AuthRepository> { AuthRepositoryImpl(get()) }
        single<AddressRepository> { AddressRepositoryImpl(get()) }
        single<InboxRepository> { InboxRepositoryImpl(get()) }
        single<CCTVRepository> { CCTVRepositoryImpl(get()) }
        single<FRSRepository> { object : FRSRepository {} }
        single<IssueRepository> { object : IssueRepository {} }
        single<PayRepository> { object : PayRepository {} }
        // No migrations are added, so an existing file whose schema version differs from
        // ItemsDatabase's makes Room throw when it opens the file.
        single { Room.databaseBuilder(androidContext(), ItemsDatabase::class.java, "items_database").build() }
        single { get<ItemsDatabase>().itemDao() }
        single<DatabaseRepository> { DatabaseRepositoryImpl(get()) }
    }
}
