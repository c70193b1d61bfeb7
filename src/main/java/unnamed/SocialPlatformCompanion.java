package unnamed;

/** The companion of SocialPlatform; it holds nothing of its own. */
public final class SocialPlatformCompanion {
}
