package expo.modules.mediahaptics;

public final class R {

    private R() {}
}
