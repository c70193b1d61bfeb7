package unnamed;

/** Holds the banner shown over the page; held by the controller. */
public final class BannerHolder {
}
