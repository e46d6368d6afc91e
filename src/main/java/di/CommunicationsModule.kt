package di

import app.repository.provider.CommunicationsProvider
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.SmartHsaMessageRepositoryDefinition
import modules.RepositoryModule
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/** Messages: the application's repository modules on the app's Retrofit, and the message provider over them. */
val communicationsModule = module {
    single { RepositoryModule(get()) }
    single {
        val application = (androidApplication() as SmartHsaApplication).apply { repoModule = get() }
        SmartHsaMessageRepositoryDefinition(application).invoke(this, it) as CommunicationsProvider
    }
}
