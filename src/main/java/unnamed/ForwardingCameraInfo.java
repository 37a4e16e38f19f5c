/*
 * Wraps another CameraInfoSource and forwards every call to it unchanged, so subclasses override
 * only what they need. The final methods always return the delegate's answer; the eight non-final
 * ones (torch state, private reprocessing, lens facing, focus metering, implementation type,
 * implementation, sensor rotation, preview stabilization) are the points a subclass can change. No
 * state is kept beyond the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingCameraInfo implements CameraInfoSource {

    /**
     * Every call lands here; the wrapper adds nothing to and filters nothing from the results.
     */
    public final CameraInfoSource delegate;

    public ForwardingCameraInfo(CameraInfoSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addCaptureCallback(Executor executor,
                        CaptureListener listener) {
        delegate.addCaptureCallback(executor, listener);
    }

    @Override
    public final QuirkList getQuirks() {
        return delegate.getQuirks();
    }

    @Override
    public final List getSupportedResolutions(int format) {
        return delegate.getSupportedResolutions(format);
    }

    @Override
    public LiveValue getTorchState() {
        // Non-final, so a subclass may supply its own torch state.
        return delegate.getTorchState();
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return delegate.getSupportedDynamicRanges();
    }

    @Override
    public final Set getSupportedFpsRanges() {
        return delegate.getSupportedFpsRanges();
    }

    @Override
    public boolean isPrivateReprocessingSupported() {
        return delegate.isPrivateReprocessingSupported();
    }

    @Override
    public final void removeCaptureCallback(CaptureCallback callback) {
        delegate.removeCaptureCallback(callback);
    }

    @Override
    public final Set getSupportedOutputFormats() {
        return delegate.getSupportedOutputFormats();
    }

    @Override
    public final boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }

    @Override
    public final LiveValue getZoomState() {
        return delegate.getZoomState();
    }

    @Override
    public int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public boolean isFocusMeteringSupported() {
        return delegate.isFocusMeteringSupported();
    }

    @Override
    public String getImplementationType() {
        return delegate.getImplementationType();
    }

    @Override
    public CameraInfoSource getImplementation() {
        // Returns the delegate's implementation, not this wrapper, so callers that unwrap through
        // it skip this layer.
        return delegate.getImplementation();
    }

    @Override
    public final List getSizesForFrameRate(Range range) {
        return delegate.getSizesForFrameRate(range);
    }

    @Override
    public final Rect getSensorRect() {
        return delegate.getSensorRect();
    }

    @Override
    public final boolean isZslSupported() {
        return delegate.isZslSupported();
    }

    @Override
    public final void registerObserver(StateObserver observer) {
        // Observers are attached to the delegate directly, so they see the delegate's state.
        delegate.registerObserver(observer);
    }

    @Override
    public final int getHardwareLevel() {
        return delegate.getHardwareLevel();
    }

    @Override
    public final TimebaseType getTimebase() {
        return delegate.getTimebase();
    }

    @Override
    public final String getCameraId() {
        // Wrapper and delegate report the same camera id.
        return delegate.getCameraId();
    }

    @Override
    public int getSensorRotationDegrees(int deviceRotation) {
        // Overridable: a subclass can change how device rotation maps to sensor degrees; by
        // default the delegate decides.
        return delegate.getSensorRotationDegrees(deviceRotation);
    }

    @Override
    public final Object getCameraCharacteristics() {
        return delegate.getCameraCharacteristics();
    }

    @Override
    public boolean isPreviewStabilizationSupported() {
        return delegate.isPreviewStabilizationSupported();
    }

    @Override
    public final ExposureInfo getExposureState() {
        return delegate.getExposureState();
    }

    @Override
    public final List getPhysicalCameraInfos() {
        return delegate.getPhysicalCameraInfos();
    }
}
