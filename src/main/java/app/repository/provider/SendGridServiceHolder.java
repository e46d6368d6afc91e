package app.repository.provider;

import com.telnodor.fismobile.api.sendgrid_service.ApiSendGridService;

import j5.e_2;

/**
 * Holds one ApiSendGridService, fixed at construction in a final field.
 */
public final class SendGridServiceHolder {
    public final ApiSendGridService service;

    public SendGridServiceHolder(ApiSendGridService serviceIn) {
        e_2.k(serviceIn, "service");
        this.service = serviceIn;
    }
}
