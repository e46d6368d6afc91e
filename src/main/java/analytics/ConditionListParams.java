/*
 * Carries the conditions for logConditions; the field is typed Object so it can hold either a List
 * or a LinkedHashMap, and both base values are null.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConditionListParams extends BaseParams {
    public final Object conditions;

    public ConditionListParams(List conditions) {
        super(null, null);
        this.conditions = conditions;
    }

    public ConditionListParams(LinkedHashMap conditions) {
        super(null, null);
        this.conditions = conditions;
    }
}
