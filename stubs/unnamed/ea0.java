// Stand-in for the camera library's obfuscated camera error (CameraState.StateError): its error code a.
package unnamed;

public final class ea0 {
    public final int a;

    public ea0(int a) {
        this.a = a;
    }
}
