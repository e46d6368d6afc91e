/*
 * Receives a failed request's ApiException for the cards screen and hands it to the screen's base
 * activity for handling.
 */
package app.cards;

import com.telnodor.fismobile.api.exception.ApiException;
import com.telnodor.fismobile.fragment.cards.CardsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.logging.Helpers;

import app.loading.FragmentNavigation;

import kotlin.jvm.internal.Lambda;

import app.clicks.BaseActivity;

// region ----- REQUEST ERROR HANDLER -----

public final class RequestErrorHandler extends Lambda implements Function1 {

    public final CardsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // The value must be an ApiException; anything else throws ClassCastException.
        ApiException error = (ApiException) value;
        BaseActivity<?> activity = FragmentNavigation.getBaseActivity(this.fragment);
        activity.handleError(error, null);
        // Runs only after the activity has handled the error.
        Helpers.requireMessageNonNull((Object) this.fragment, "Request error: " + error);
        return Unit.INSTANCE;
    }

    public RequestErrorHandler(CardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}


// endregion
