package app.repository.provider;

import com.telnodor.fismobile.api.service.ApiHandshakeService;

import j5.e_2;

/**
 * Holds one ApiHandshakeService, fixed at construction in a final field.
 */
public final class HandshakeServiceHolder {
    public final ApiHandshakeService service;

    public HandshakeServiceHolder(ApiHandshakeService serviceIn) {
        e_2.k(serviceIn, "service");
        this.service = serviceIn;
    }
}
