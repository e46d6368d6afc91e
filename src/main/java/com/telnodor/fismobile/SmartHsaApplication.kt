package com.telnodor.fismobile

import android.app.Application
import android.content.Context
import di.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import modules.RepositoryModule

class SmartHsaApplication : Application() {
    /** The repository modules (services made on the app's Retrofit), set by the Koin definitions that use it. */
    lateinit var repoModule: RepositoryModule

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(appModules)
        }
    }

    /** Hands the application to code that has no context of its own. */
    object AppContextProvider {
        fun get(): SmartHsaApplication = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }

    companion object {
        lateinit var instance: SmartHsaApplication

        fun get(): SmartHsaApplication = instance

        fun getAppContext(): Context = instance.applicationContext
    }
}
