package app.repository.provider;

import com.telnodor.fismobile.api.sendgrid_service.ApiSendGridService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ApiSendGridService, fixed at construction in a final field.
 */
public final class SendGridServiceHolder {
    public final ApiSendGridService service;

    public SendGridServiceHolder(ApiSendGridService serviceIn) {
        Intrinsics.checkNotNullParameter(serviceIn, "service");
        this.service = serviceIn;
    }

    /** The service under the name the feedback sender reads it by. */
    public ApiSendGridService getApiService() {
        return service;
    }
}
