/*
 * Declares what a camera can be asked: capture callbacks, quirks, supported sizes, ranges and
 * formats, live torch, zoom and exposure state, lens and sensor facts, and its implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

// What a camera reports about itself.
public interface CameraInfoSource {
    /**
     * A listener is added as a CaptureListener with the executor it runs on. It is removed as a
     * CaptureCallback, which CaptureListener extends, so the same object can be passed back.
     */
    void addCaptureCallback(Executor executor, CaptureListener listener);

    void removeCaptureCallback(CaptureCallback callback);

    QuirkList getQuirks();

    /**
     * The format picks which output format's resolutions are listed; the list is raw, so callers
     * cast its elements.
     */
    List getSupportedResolutions(int format);

    LiveValue getTorchState();

    LiveValue getZoomState();

    Set getSupportedDynamicRanges();

    Set getSupportedFpsRanges();

    Set getSupportedOutputFormats();

    boolean isPrivateReprocessingSupported();

    boolean hasFlashUnit();

    int getLensFacing();

    boolean isFocusMeteringSupported();

    String getImplementationType();

    CameraInfoSource getImplementation();

    List getSizesForFrameRate(Range range);

    Rect getSensorRect();

    boolean isZslSupported();

    void registerObserver(StateObserver observer);

    int getHardwareLevel();

    TimebaseType getTimebase();

    String getCameraId();

    int getSensorRotationDegrees(int deviceRotation);

    Object getCameraCharacteristics();

    boolean isPreviewStabilizationSupported();

    ExposureInfo getExposureState();

    List getPhysicalCameraInfos();
}
