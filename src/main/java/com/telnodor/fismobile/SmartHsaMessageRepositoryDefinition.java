/*
 * Builds a CommunicationsProvider on demand by following the application's repository module down
 * to its message service. As a two-argument Kotlin function, invoke ignores both arguments and
 * creates a new provider on every call.
 */
package com.telnodor.fismobile;

import com.telnodor.fismobile.api.service.ApiMessageService;

import app.repository.provider.CommunicationsProvider;

import messaging.MessageRepositoryModule;

import modules.RepositoryModule;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Definition for [CommunicationsProvider]
 */
public final class SmartHsaMessageRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public SmartHsaMessageRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Each call reads the module chain afresh, so the provider gets whatever message service
        // the modules hold at that moment; a null module along the chain throws
        // NullPointerException.
        RepositoryModule repoModule = this.application.repoModule;
        MessageRepositoryModule messageModule = repoModule.messageModule;
        ApiMessageService messageService = messageModule.messageService;
        return new CommunicationsProvider(messageService);
    }
}
