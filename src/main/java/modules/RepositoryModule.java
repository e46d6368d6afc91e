/*
 * Holds the repository modules, built on the given Retrofit instance.
 */
package modules;

import messaging.MessageRepositoryModule;

import retrofit2.Retrofit;

/** The application's repository modules. */
public final class RepositoryModule {
    public final MessageRepositoryModule messageModule;

    public RepositoryModule(Retrofit retrofit) {
        // The message module creates its service from this Retrofit.
        this.messageModule = new MessageRepositoryModule(retrofit);
    }
}
