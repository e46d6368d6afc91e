package app.profile.viewmodel

import util.trimmedValue
import com.telnodor.fismobile.repository.model.twoFactorAuth.TwoFaResponse

/** Sends a verification code by e-mail or SMS; without a known channel the result is ERROR. */
suspend fun twoFaSendCodeCoroutine(viewModel: TwoFaViewModel) =
    when (viewModel.sendState?.channel) {
        // Both channels send the trimmed contact and the entered code, or an empty string when no
        // code is set.
        TwoFaViewModel.SendChannel.EMAIL ->
            viewModel.repository.sendEmailCode(viewModel.form.contact.trimmedValue(), viewModel.form.code.get() ?: "")
        TwoFaViewModel.SendChannel.SMS ->
            viewModel.repository.sendSmsCode(viewModel.form.contact.trimmedValue(), viewModel.form.code.get() ?: "")
        else -> TwoFaResponse.ERROR
    }
