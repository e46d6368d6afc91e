package app.loading;

/**
 * Base of the one-off events a view model hands its screen (navigation, a dialog to show).
 */
public abstract class BaseEvent {
}
