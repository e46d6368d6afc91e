package app.accountactivity;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.cards.CardStatus;

/** The colour of a card status: new and active cards green, inactive dark grey, lost/stolen red. */
public final class CardStatusColors {
    private CardStatusColors() {
    }

    /** The case of each status (by ordinal) in the status switches: 1-3 active, 4-5 inactive, 6 lost/stolen. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$tag$fismobile$repository$model$cards$CardStatus = new int[CardStatus.values().length];

        static {
            int[] map = $SwitchMap$com$tag$fismobile$repository$model$cards$CardStatus;
            map[CardStatus.ALL.ordinal()] = 1;
            map[CardStatus.NEW.ordinal()] = 2;
            map[CardStatus.ACTIVE.ordinal()] = 3;
            map[CardStatus.TEMP_INACTIVE.ordinal()] = 4;
            map[CardStatus.PERM_INACTIVE.ordinal()] = 5;
            map[CardStatus.LOST_STOLEN.ordinal()] = 6;
        }
    }

    public static int getStatusColor(CardStatus status) {
        switch (WhenMappings.$SwitchMap$com$tag$fismobile$repository$model$cards$CardStatus[status.ordinal()]) {
            case 4:
            case 5:
                return R.color.label_gray;
            case 6:
                return R.color.error_red;
            default:
                return R.color.correct_green;
        }
    }
}
