/*
 * Starts the application by setting the default Calligraphy font and then starting Koin with an
 * AppModule built from this application. Its companion holds mutable, process-wide PBX connection
 * settings that any code can read or overwrite.
 */
package com.evnedor.consultant.app.platform

import androidx.multidex.MultiDexApplication
import app.di.AppModule
import com.evnedor.consultant.R
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class AndroidApplication: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        initCalligraphy()
        org.koin.core.context.startKoin(AppModule(this))
    }

    private fun initCalligraphy() {
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/iran_sans.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build())
    }

    companion object AppCompanion{
        var pbxServer = "pbx.app.example"
        var pbxUserId = "5263"
        var pbxPassword  = "YOUR_PBX_PASSWORD"
        var pbxExtension = "309"
    }
}
