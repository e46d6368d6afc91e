package di

import app.loading.AuthenticationProvider
import com.google.gson.Gson
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.ErrorInterceptor
import com.telnodor.fismobile.api.interceptor.SessionInfo
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The one setting for where the benefits API is; without it, the stand-in's default address. */
const val API_URL_PROPERTY = "benefits.api.url"

/**
 * The session (credentials kept in CredentialStore, last activity), OkHttp with the session's
 * credentials and API errors as ApiException, Retrofit with Gson.
 */
val networkModule = module {
    single { Gson() }
    single<BaseAuthenticationProvider> { AuthenticationProvider() }
    single { SessionInfo() }
    single {
        OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor(get()))
            .addInterceptor(get<SessionInfo>())
            .addInterceptor(get<BaseAuthenticationProvider>())
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_PROPERTY) ?: "http://127.0.0.1:8080/")
            .client(get())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
}
