package ea;

import org.threeten.bp.LocalDate;

/** The date a paged calendar shows selected; today until one is picked. */
public final class DateSelection {
    public LocalDate selectedDate = LocalDate.now();
}
