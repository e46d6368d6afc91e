package messaging;

import com.telnodor.fismobile.api.service.ApiMessageService;

import retrofit2.Retrofit;

/** The message service of the repository layer, made on the app's Retrofit. */
public final class MessageRepositoryModule {
    public final ApiMessageService messageService;

    public MessageRepositoryModule(Retrofit retrofit) {
        this.messageService = retrofit.create(ApiMessageService.class);
    }
}
