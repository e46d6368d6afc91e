/*
 * Pairs the HSA tax-forms service with its gateway service in two final fields.
 */
package app.repository.provider;

import com.telnodor.fismobile.api.service.HSATaxFormsService;
import com.telnodor.fismobile.api.sma_service.HSATaxFormsServiceGateway;

import kotlin.jvm.internal.Intrinsics;

public final class HsaTaxFormsHolder {
    public final HSATaxFormsService service;
    public final HSATaxFormsServiceGateway gateway;

    public HsaTaxFormsHolder(HSATaxFormsService serviceIn, HSATaxFormsServiceGateway gatewayServiceIn) {
        Intrinsics.checkNotNullParameter(serviceIn, "service");
        // A null second argument is reported under the name "gatewayService", not the field name
        // gateway; both checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(gatewayServiceIn, "gatewayService");
        this.service = serviceIn;
        this.gateway = gatewayServiceIn;
    }
}
