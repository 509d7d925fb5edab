package expo.modules.deviceintegrity;

/**
 * Placeholder R class.
 */
public final class R {

    private R() {
    }

}
