/*
 * Configures a Koin application for the Android app. AppModule is itself a function of
 * KoinApplication, so it can be handed over as the Koin setup block. It turns on Android logging,
 * binds the application as the Android context, and then registers the feature, network and
 * contacts-database modules. All of this runs in one configure call.
 */
package app.di

import app.di.modules.ContactsDatabaseHolder
import app.di.modules.ModuleRegistry
import app.di.modules.NetworkClients
import com.evnedor.consultant.app.platform.AndroidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

class AppModule(private val application: AndroidApplication) : Function1<KoinApplication, Unit> {
    /**
     * Forwards to configure so that the object itself can act as the setup lambda.
     */
    override fun invoke(p1: KoinApplication): Unit = configure(p1)

    fun configure(koinApplication: KoinApplication) {
        koinApplication.androidLogger()
        // Binds the application so that definitions in the modules below can resolve the Android
        // context when Koin creates them.
        koinApplication.androidContext(application)

        // All fifteen modules are registered together in this single call.
        koinApplication.modules(
            listOf(
                ModuleRegistry.forgotPassModule,
                ModuleRegistry.messagesModule,
                ModuleRegistry.commentsModule,
                ModuleRegistry.acceptanceTimeModule,
                ModuleRegistry.costOfConsultingModule,
                NetworkClients.appModule,
                ContactsDatabaseHolder.appModule,
                ModuleRegistry.profileModule,
                ModuleRegistry.changePasswordModule,
                ModuleRegistry.ordersModule,
                ModuleRegistry.loginModule,
                ModuleRegistry.notificationModule,
                ModuleRegistry.mainPageModule,
                ModuleRegistry.revenueModule,
                ModuleRegistry.splashModule
            )
        )
    }
}
