/*
 * Checks that getEntries on ShareType and SocialPlatform lists values() in declaration order. It
 * also checks that each enum's list holds only its own constants and that both enums have a
 * Companion.
 */
package com.evrodex.social_media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ShareEnumsTest {

    @Test
    public void entriesFollowDeclarationOrder() {
        assertEquals(Arrays.asList(ShareType.values()), ShareType.getEntries());
        // ALL is the sixth ShareType.
        assertEquals(ShareType.ALL, ShareType.getEntries().get(5));
        assertEquals(Arrays.asList(SocialPlatform.values()), SocialPlatform.getEntries());
        // X is the fifth SocialPlatform.
        assertEquals(4, SocialPlatform.getEntries().indexOf(SocialPlatform.X));
        assertFalse(SocialPlatform.getEntries().contains(ShareType.POST));
        assertTrue(ShareType.getEntries().contains(ShareType.POST));
        assertNotNull(ShareType.Companion);
        assertNotNull(SocialPlatform.Companion);
    }
}
