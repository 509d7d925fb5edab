package expo.modules.webviewcache;

/**
 * Placeholder R class.
 */
public final class R {

    private R() {
    }

}
