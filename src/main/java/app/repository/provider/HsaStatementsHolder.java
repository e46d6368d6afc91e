/*
 * Pairs the HSA statements service with its gateway counterpart in two final fields, so callers
 * get both from one object.
 */
package app.repository.provider;

import com.telnodor.fismobile.api.service.HSAStatementsService;
import com.telnodor.fismobile.api.sma_service.HSAStatementsServiceGateway;

import kotlin.jvm.internal.Intrinsics;

public final class HsaStatementsHolder {
    public final HSAStatementsService service;
    public final HSAStatementsServiceGateway gateway;

    public HsaStatementsHolder(HSAStatementsService serviceIn, HSAStatementsServiceGateway gatewayIn) {
        // Both arguments are checked before either field is set, so a null in either one fails
        // construction and no half-filled holder exists.
        Intrinsics.checkNotNullParameter(serviceIn, "service");
        Intrinsics.checkNotNullParameter(gatewayIn, "gateway");
        this.service = serviceIn;
        this.gateway = gatewayIn;
    }
}
