package com.telnodor.fismobile.repository.model;

import java.util.LinkedHashSet;

/** The user ids remembered on this device, oldest first. */
public final class SavedUsernames {
    public final LinkedHashSet<String> mIdList;

    public SavedUsernames(LinkedHashSet<String> mIdList) {
        this.mIdList = mIdList;
    }
}
