/*
 * Wraps a single handshake API service in a final field, rejecting a null service through the
 * Kotlin parameter check.
 */
package app.repository.provider;

import com.telnodor.fismobile.api.service.ApiHandshakeService;

import kotlin.jvm.internal.Intrinsics;

public final class HandshakeServiceHolder {
    public final ApiHandshakeService service;

    public HandshakeServiceHolder(ApiHandshakeService serviceIn) {
        Intrinsics.checkNotNullParameter(serviceIn, "service");
        this.service = serviceIn;
    }
}
