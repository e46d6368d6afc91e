/*
 * Names the two ways to get a photo: taking one or choosing a file.
 */
package app.ui.widget;

public enum PhotoSource {
    TAKE_PHOTO,
    CHOOSE_FILE
}
