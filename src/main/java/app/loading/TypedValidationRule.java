/*
 * Base for validators whose name is a fixed type name given at construction.
 */
package app.loading;

public abstract class TypedValidationRule implements FieldValidator {
    public final String typeName;

    public TypedValidationRule(final String typeName) {
        super();
        this.typeName = typeName;
    }

    @Override
    public final String getName() {
        return this.typeName;
    }
}
