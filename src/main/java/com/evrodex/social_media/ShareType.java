/*
 * Enumerates six share targets, STORY through ALL, exposed in declaration order as an EnumEntries
 * list built from values(), alongside a companion object.
 */
package com.evrodex.social_media;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.ShareTypeCompanion;

public enum ShareType {
    STORY,
    POST,
    REEL,
    SPOTLIGHT,
    MESSAGE,
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ShareTypeCompanion Companion = new ShareTypeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
