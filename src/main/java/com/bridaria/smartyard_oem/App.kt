/*
 * Starts the app process: it initialises the time-zone data, starts Koin with the domain, data and
 * view-model modules, and then applies the stored theme. appModule declares each view model with
 * as many get() calls as its constructor takes, and Koin fills them by type from the three
 * modules. The order in onCreate matters, because the last step resolves from the container that
 * startKoin builds.
 */
package com.bridaria.smartyard_oem

import android.app.Application
import com.bridaria.data.DataModule
import com.bridaria.domain.domainModule
import androidx.appcompat.app.AppCompatDelegate
import com.bridaria.data.prefs.PreferenceStorage
import com.jakewharton.threetenabp.AndroidThreeTen
import com.bridaria.smartyard_oem.ui.auth.AuthCommonViewModel
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.burger.BurgerViewModel
import com.bridaria.smartyard_oem.ui.main.burger.settings.BuyKeysViewModel
import com.bridaria.smartyard_oem.ui.main.burger.settings.CallsSetupViewModel
import com.bridaria.smartyard_oem.ui.main.burger.settings.CreateOrderViewModel
import com.bridaria.smartyard_oem.ui.main.burger.settings.LKWebviewViewModel
import com.bridaria.smartyard_oem.ui.main.burger.settings.WidgetSetupViewModel
import com.bridaria.smartyard_oem.ui.main.cameras.CameraDetailViewModel
import com.bridaria.smartyard_oem.ui.main.cameras.CamerasViewModel
import com.bridaria.smartyard_oem.ui.main.control_access.ControlAccessViewModel
import com.bridaria.smartyard_oem.ui.main.control_access.MemberAccessControlViewModel
import com.bridaria.smartyard_oem.ui.main.history.HistoryViewModel
import com.bridaria.smartyard_oem.ui.main.list_timeless_keys.ListTimelessKeysViewModel
import com.bridaria.smartyard_oem.ui.main.notification.NotificationViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVArchivePlayerViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVViewModel
import com.bridaria.smartyard_oem.ui.main.main_screen.MainScreenUnAuthViewModel
import com.bridaria.smartyard_oem.ui.main.main_screen.MainScreenViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The view models, each as the screens take it. */
val appModule = module {
    // Each get() is resolved by its parameter type; a constructor with no matching definition in
    // any module fails when the screen first asks for that view model.
    viewModel { AuthCommonViewModel(get(), get()) }
    viewModel { MainScreenUnAuthViewModel(get()) }
    viewModel { MainActivityViewModel(get()) }
    viewModel { MainScreenViewModel(get(), get(), get()) }
    viewModel { ListTimelessKeysViewModel(get()) }
    viewModel { ControlAccessViewModel(get()) }
    viewModel { MemberAccessControlViewModel(get()) }
    viewModel { HistoryViewModel(get()) }
    viewModel { NotificationViewModel(get(), get()) }
    viewModel { CamerasViewModel(get(), get()) }
    viewModel { CCTVViewModel(get()) }
    viewModel { CCTVArchivePlayerViewModel(get()) }
    viewModel { CameraDetailViewModel(get()) }
    viewModel { BurgerViewModel(get(), get()) }
    viewModel { CallsSetupViewModel(get()) }
    viewModel { WidgetSetupViewModel(get(), get(), get()) }
    viewModel { LKWebviewViewModel(get(), get()) }
    viewModel { BuyKeysViewModel(get()) }
    viewModel { CreateOrderViewModel(get()) }
}

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must come before any threetenbp zone lookup, such as ZoneId.of in
        // TimeInterval.fromUtc.
        AndroidThreeTen.init(this)
        // Started before any activity or view model injects, since those use the global container.
        startKoin {
            androidContext(this@App)
            // domainModule is a declaration block, so it is wrapped into a module here, while the
            // other two are already modules.
            modules(module(moduleDeclaration = domainModule), DataModule.dataModule, appModule)
        }
        // This reads PreferenceStorage from the global container, so it has to run after
        // startKoin; the stored theme is passed as the default night mode.
        AppCompatDelegate.setDefaultNightMode(GlobalContext.get().get<PreferenceStorage>().theme)
    }
}
