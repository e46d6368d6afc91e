/*
 * Turns stored form values into display text: state codes into names from R.array.states, booleans
 * into Yes or No, and relationship or gender enums into their title strings.
 */
package app.format;

import android.content.Context;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.telnodor.fismobile.repository.model.profile.GenderEnum;

/**
 * Display text of form values.
 */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    /**
     * The state's name from R.array.states ("CODE|Name" items); "" picks the prompt item, and an
     * unknown code is shown as it is.
     */
    public static String formatState(Context context, String code) {
        String wanted = code == null ? "" : code;
        for (String item : context.getResources().getStringArray(R.array.states)) {
            int bar = item.indexOf('|');
            // Compares only the part before the bar, ignoring case, and the first match wins. For
            // "tx", the item "TX|Texas" has its bar at index 2, so substring(0, 2) is "TX" and
            // "Texas" is returned. Each item needs a bar, since indexOf gives -1 without one and
            // substring(0, -1) throws.
            if (item.substring(0, bar).equalsIgnoreCase(wanted)) {
                return item.substring(bar + 1);
            }
        }
        return wanted;
    }

    public static String formatYesNo(Context context, boolean value) {
        return context.getString(value ? R.string.Yes : R.string.No);
    }

    public static String formatRelationship(Context context, EmployeeRelationEnum relation) {
        return relation == null ? "" : context.getString(relation.titleRes);
    }

    public static String formatGender(Context context, GenderEnum gender) {
        return gender == null ? "" : context.getString(gender.titleRes);
    }
}
