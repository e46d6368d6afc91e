package di

import app.feedback.FeedbackViewModel
import app.repository.provider.SendGridServiceHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** The one setting for where SendGrid's mail API is. */
const val SENDGRID_URL_PROPERTY = "sendgrid.api.url"

/** Feedback by e-mail: SendGrid's service on its own Retrofit, and the feedback view model. */
val feedbackModule = module {
    single {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(SENDGRID_URL_PROPERTY) ?: "https://api.sendgrid.com/")
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
        SendGridServiceHolder(retrofit.create())
    }
    viewModel { FeedbackViewModel(androidApplication(), get()) }
}
