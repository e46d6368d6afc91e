/*
 * Wraps one product API service in a final field; the constructor rejects null through the Kotlin
 * parameter check.
 */
package app.repository.provider;

import com.telnodor.fismobile.api.service.ApiProductService;

import kotlin.jvm.internal.Intrinsics;

public final class ProductServiceHolder {
    public final ApiProductService service;

    public ProductServiceHolder(ApiProductService serviceIn) {
        Intrinsics.checkNotNullParameter(serviceIn, "service");
        this.service = serviceIn;
    }
}
