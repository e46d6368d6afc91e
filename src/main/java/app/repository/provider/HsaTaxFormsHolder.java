package app.repository.provider;

import com.telnodor.fismobile.api.service.HSATaxFormsService;
import com.telnodor.fismobile.api.sma_service.HSATaxFormsServiceGateway;

import j5.e_2;

/**
 * Pairs a tax forms service with its gateway; both are fixed at construction, and neither field
 * can be reassigned.
 */
public final class HsaTaxFormsHolder {
    public final HSATaxFormsService service;
    public final HSATaxFormsServiceGateway gateway;

    public HsaTaxFormsHolder(HSATaxFormsService serviceIn, HSATaxFormsServiceGateway gatewayServiceIn) {
        e_2.k(serviceIn, "service");
        e_2.k(gatewayServiceIn, "gatewayService");
        this.service = serviceIn;
        this.gateway = gatewayServiceIn;
    }
}
