/*
 * Two dialog kinds: a shop dialog and an error message.
 */
package app.loading;

public enum DialogType {
    SHOP_DIALOG, ERROR_MESSAGE
}
