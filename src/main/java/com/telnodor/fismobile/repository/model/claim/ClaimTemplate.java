package com.telnodor.fismobile.repository.model.claim;

import java.util.List;

/** The claim form of the participant's plan: the fields it shows. */
public final class ClaimTemplate {
    private final List<Field> displayableFields;

    public ClaimTemplate(List<Field> displayableFields) {
        this.displayableFields = displayableFields;
    }

    public List<Field> getDisplayableFields() { return displayableFields; }

    /** A field of the form: its name and how it is shown (0 = hidden). */
    public static final class Field {
        private final String originalFieldName;
        private final Integer displaySpecifications;

        public Field(String originalFieldName, Integer displaySpecifications) {
            this.originalFieldName = originalFieldName;
            this.displaySpecifications = displaySpecifications;
        }

        public String getOriginalFieldName() { return originalFieldName; }
        public Integer getDisplaySpecifications() { return displaySpecifications; }
    }
}
