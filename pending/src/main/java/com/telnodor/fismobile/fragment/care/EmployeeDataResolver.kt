package com.telnodor.fismobile.fragment.care

import android.content.ComponentCallbacks
import helpers.AccountRepositoryHelper
import app.service.ParametersProvider

internal class EmployeeDataResolver(
    private val callbacks: ComponentCallbacks
) : Function0<ParametersProvider> {
    override fun invoke(): ParametersProvider {
        // Looks the provider up in the account container scope on every call, so the fragment
        // keeps the result in a lazy property.
        return AccountRepositoryHelper.getContainer(callbacks).scope.get(null, ParametersProvider::class, null)
    }
}
