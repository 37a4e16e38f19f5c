// Stand-in for CameraX's quirk: devices whose media server crashes unless the codec is stopped after its surface goes.
package androidx.camera.video.internal.compat.quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
