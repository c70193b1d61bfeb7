/*
 * Enumerates six social platforms, INSTAGRAM through LINKEDIN, exposed in declaration order as an
 * EnumEntries list built from values(), alongside a companion object.
 */
package com.evrodex.social_media;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.SocialPlatformCompanion;

public enum SocialPlatform {
    INSTAGRAM,
    SNAPCHAT,
    FACEBOOK,
    WHATSAPP,
    X,
    LINKEDIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SocialPlatformCompanion Companion = new SocialPlatformCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
