/*
 * Packs many unrelated deferred jobs into one Runnable. A constructor stores an integer task code
 * plus three untyped arguments, and run() switches on the code, casts the arguments to the types
 * that branch expects and performs the job. The jobs cover engine request registration, transport
 * event scheduling, chat and mascot overlay updates, audio and codec teardown, work and job
 * callbacks, and an event-bus topic refresh. The code and the argument layout must agree, since a
 * mismatch only surfaces as a ClassCastException when run() executes. Case 26 chains into case 27
 * by posting a new instance to the overlay's main handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.dialog.DialogModule;

import expo.modules.clowimascota.MascotaService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import kotlin.io.ByteStreamsKt;

import org.json.JSONArray;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any code without its own case falls to the default event-bus
     * branch.
     */
    public final int taskType;
    /**
     * The meaning of arg1 to arg3 depends on taskType, and each branch casts them in its own way.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchRunnable(Engine engine, Request request, Completer completer) {
        this.taskType = 11;
        this.arg1 = engine;
        this.arg2 = request;
        this.arg3 = completer;
    }

    /**
     * Code 10 keeps the scheduler, retry task and payload in that order; run() reads the backend
     * name from the retry task.
     */
    public DispatchRunnable(Scheduler scheduler, RetryTask retryTask, ScheduleCallback scheduleCallback, EventPayload eventPayload) {
        this.taskType = 10;
        this.arg1 = scheduler;
        this.arg2 = retryTask;
        this.arg3 = eventPayload;
    }

    /**
     * The caller picks the code; cases 5 and 6 read this layout of notifier, reportable and
     * callback.
     */
    public DispatchRunnable(Notifier notifier, ReportConverter converter, Reportable reportable, Object callback, int taskType) {
        this.taskType = taskType;
        this.arg1 = notifier;
        this.arg2 = reportable;
        this.arg3 = callback;
    }

    public DispatchRunnable(BackgroundEngine engine, Request request, Completer completer) {
        this.taskType = 16;
        this.arg1 = engine;
        this.arg2 = request;
        this.arg3 = completer;
    }

    /**
     * The arguments are stored out of order, with cause in arg1 and the callback in arg2, which is
     * exactly how case 19 reads them back.
     */
    public DispatchRunnable(SessionCallback sessionCallback, int unused, String message, Throwable cause) {
        this.taskType = 19;
        this.arg2 = sessionCallback;
        this.arg3 = message;
        this.arg1 = cause;
    }

    /**
     * General form for codes without a typed constructor; the caller must match each argument's
     * runtime type to the casts in the chosen case.
     */
    public DispatchRunnable(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 11: {
                Engine engine = (Engine)this.arg1;
                Request request = (Request)this.arg2;
                Completer completer = (Completer)this.arg3;
                // Only a RuntimeException is routed to fail; if register throws, complete is never
                // reached.
                try {
                    engine.delegate.register(request);
                    completer.complete(null);
                    return;
                }
                catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            }
            case 24: {
                ((ListenableTask)this.arg1).addListener((Executor)this.arg2, (TaskListener)this.arg3);
                return;
            }
            case 12: {
                Engine engine = (Engine)this.arg1;
                Runnable runnable = (Runnable)this.arg2;
                Runnable runnable2 = (Runnable)this.arg3;
                // The ready flag is read when the task runs, not when it was built, so the
                // engine's state at that moment picks which runnable runs.
                if (engine.ready) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                }
                return;
            }
            case 16: {
                BackgroundEngine engine = (BackgroundEngine)this.arg1;
                Request request = (Request)this.arg2;
                Completer completer = (Completer)this.arg3;
                // Same register-then-complete pattern as case 11, here for a BackgroundEngine.
                try {
                    engine.delegate.register(request);
                    completer.complete(null);
                    return;
                }
                catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            }
            case 17: {
                BackgroundEngine engine = (BackgroundEngine)this.arg1;
                Runnable runnable = (Runnable)this.arg2;
                Runnable runnable2 = (Runnable)this.arg3;
                if (engine.ready) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                }
                return;
            }
            case 10: {
                Scheduler scheduler = (Scheduler)this.arg1;
                RetryTask retryTask = (RetryTask)this.arg2;
                // The backend is looked up by the name stored on the retry task, not by anything
                // in the payload.
                String backendName = retryTask.backend;
                EventPayload eventPayload = (EventPayload)this.arg3;
                Logger logger = Scheduler.LOGGER;
                try {
                    // An unregistered backend name only logs a warning, and the payload is dropped
                    // without being encoded.
                    TransportBackend backend = scheduler.backends.find(backendName);
                    if (backend == null) {
                        logger.warning("Transport backend '" + backendName + "' is not registered");
                        return;
                    } else {
                        // Encoding happens on this thread; only the resulting ScheduleTask with
                        // code 1 is handed to the scheduler's executor.
                        EventPayload encoded = ((TransportFactory)backend).encode(eventPayload);
                        scheduler.executor.execute(new ScheduleTask(scheduler, retryTask, encoded, 1));
                        return;
                    }
                }
                catch (Exception ex) {
                    // Any Exception, including a failed cast to TransportFactory or a rejected
                    // execute, is logged by its message and swallowed.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    return;
                }
            }
            case 9: {
                ChatPanel chatPanel = (ChatPanel)this.arg1;
                String string = (String)this.arg2;
                ChatReply chatReply = (ChatReply)this.arg3;
                // The pending text view is detached only when both it and its container exist, but
                // the field is cleared in every case before the reply is shown.
                if (chatPanel.textView != null) {
                    TextView textView = chatPanel.textView;
                    ViewGroup viewGroup = chatPanel.container;
                    if (viewGroup != null) {
                        viewGroup.removeView(textView);
                    }
                }
                chatPanel.textView = null;
                chatPanel.logEvent("ella", string);
                chatPanel.showMessage(string, false);
                // The panel leaves the waiting state and reports not busy before any actions are
                // forwarded; a reply without actions stops here.
                chatPanel.waiting = false;
                chatPanel.onBusy.invoke(Boolean.FALSE);
                JSONArray actions = chatReply.actions;
                if (actions == null) return;
                chatPanel.onActions.invoke(actions);
                return;
            }
            case 8: {
                WorkDatabase workDatabase = (WorkDatabase)this.arg1;
                String string = (String)this.arg2;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl)this.arg3;
                CancelWorkRunnable.a(workDatabase, string, workManagerImpl);
                return;
            }
            case 7: {
                ArrayList arrayList = (ArrayList)this.arg1;
                LiveDataObserver liveDataObserver = (LiveDataObserver)this.arg2;
                String string = (String)this.arg3;
                try {
                    Object match = null;
                    // Takes the first entry whose name matches; later duplicates keep their
                    // observers.
                    for (Object item : arrayList) {
                        if (TypeMatcher.areEqual(((WorkEntry)item).getName(), string)) {
                            match = item;
                            break;
                        }
                    }
                    WorkEntry workEntry = (WorkEntry)match;
                    // No matching entry, or an entry with no LiveData, leaves everything
                    // unchanged.
                    if (workEntry != null) {
                        LiveData liveData = workEntry.getLiveData();
                        if (liveData == null) return;
                        liveData.removeObserver(liveDataObserver);
                    }
                    return;
                }
                catch (IllegalArgumentException e) {
                    // An IllegalArgumentException during the lookup or the removal is ignored
                    // rather than propagated.
                    return;
                }
            }
            case 6: {
                Notifier notifier = (Notifier)this.arg1;
                Reportable reportable = (Reportable)this.arg2;
                FailureCallback failureCallback = (FailureCallback)this.arg3;
                // The reportable is converted before delivery; case 5 does the same for success.
                notifier.deliverFailure(ReportConverter.convert(reportable), failureCallback);
                return;
            }
            case 5: {
                Notifier notifier = (Notifier)this.arg1;
                Reportable reportable = (Reportable)this.arg2;
                SuccessCallback successCallback = (SuccessCallback)this.arg3;
                notifier.deliverSuccess(ReportConverter.convert(reportable), successCallback);
                return;
            }
            case 4: {
                ResourceTask resourceTask = (ResourceTask)this.arg1;
                UriHandler uriHandler = (UriHandler)this.arg2;
                Resource resource = (Resource)this.arg3;
                // The pool is read before processing so that the cleanup below can use it.
                Pool pool = resourceTask.pool;
                try {
                    resourceTask.process(uriHandler, resource);
                }
                finally {
                    // Release and close run even when process throws, with release first; the
                    // exception still propagates afterward.
                    pool.release(uriHandler, resource);
                    resource.close();
                }
                return;
            }
            case 3: {
                StreamStarter streamStarter = (StreamStarter)this.arg1;
                StreamCallback streamCallback = (StreamCallback)this.arg2;
                ErrorListener errorListener = (ErrorListener)this.arg3;
                AudioStream audioStream = streamStarter.stream;
                // The callback can only be replaced while the stream has not started.
                Preconditions.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get());
                audioStream.prepare();
                audioStream.callback = streamCallback;
                audioStream.errorListener = errorListener;
                // Below API 29 only the callback and listener are stored, and no device callback
                // is registered.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
                // Any earlier registration is removed before registering again, and the existing
                // AudioCallback object is reused rather than recreated.
                if (audioStream.audioCallback != null) {
                    AudioApi.unregister(audioStream.audioDevice, audioStream.audioCallback);
                }
                if (audioStream.audioCallback == null) {
                    audioStream.audioCallback = new AudioCallback(audioStream);
                }
                AudioApi.register(audioStream.audioDevice, errorListener, audioStream.audioCallback);
                return;
            }
            case 2: {
                AudioTrack track = (AudioTrack)this.arg1;
                Handler handler = (Handler)this.arg2;
                ReleaseCallback callback = (ReleaseCallback)this.arg3;
                try {
                    track.flush();
                    track.release();
                    return;
                }
                finally {
                    // This cleanup runs whether or not flush or release throws. The release
                    // callback is posted only while the handler's looper thread is still alive;
                    // otherwise it is skipped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostTask(7, callback));
                    }
                    // The shared executor is reference counted under LOCK. Each run decrements the
                    // count once, and a drop from 1 to 0 shuts the executor down and sets the
                    // field to null.
                    Object object = ExecutorPool.LOCK;
                    synchronized (object) {
                        int n;
                        ExecutorPool.refCount = n = ExecutorPool.refCount - 1;
                        if (n == 0) {
                            ExecutorService executorService = ExecutorPool.executor;
                            executorService.shutdown();
                            ExecutorPool.executor = null;
                        }
                    }
                }
            }
            case 1: {
                AudioRecordConfig audioRecordConfig = (AudioRecordConfig)this.arg1;
                Executor executor = (Executor)this.arg2;
                ArgumentSpec callbackSpec = (ArgumentSpec)this.arg3;
                // Only status 0 accepts the executor and spec; statuses 1 and 2 warn, and any
                // other nonzero status is ignored silently.
                int n = StateMachine.getStatus(audioRecordConfig.state);
                if (n != 0) {
                    if (n == 1 || n == 2) {
                        Preconditions.warn("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    audioRecordConfig.callbackExecutor = executor;
                    audioRecordConfig.callbackSpec = callbackSpec;
                }
                return;
            }
            case 0: {
                Throwable throwable = (Throwable)this.arg1;
                ResultHolder resultHolder = (ResultHolder)this.arg2;
                List list = (List)this.arg3;
                // A non-null throwable takes priority, so the list is ignored on error.
                if (throwable != null) {
                    resultHolder.observer.onError(throwable);
                    return;
                } else {
                    resultHolder.observer.onSuccess(list);
                }
                return;
            }
            case 25: {
                Runnable runnable = (Runnable)this.arg1;
                AtomicReference reference = (AtomicReference)this.arg2;
                CountDownLatch latch = (CountDownLatch)this.arg3;
                // Any Throwable is stored in the reference instead of being thrown. The latch is
                // counted down in finally, so a thread waiting on it is released on success or
                // failure.
                try {
                    runnable.run();
                }
                catch (Throwable throwable) {
                    reference.set(throwable);
                }
                finally {
                    latch.countDown();
                }
                return;
            }
            case 26: {
                MascotaOverlay mascotaOverlay = (MascotaOverlay)this.arg1;
                Context context = mascotaOverlay.context;
                String cacheKey = (String)this.arg2;
                String url = (String)this.arg3;
                File file = null;
                try {
                    File dir = new File(context.getCacheDir(), "mascota");
                    dir.mkdirs();
                    // The name ties the file to both the key and the URL: key "idle" with a URL
                    // hash of 255 gives "idle_ff.webp", so a changed URL gets a new file.
                    String name = cacheKey + "_" + Integer.toHexString(url.hashCode()) + ".webp";
                    file = new File(dir, name);
                    // Download into a temporary file unless a non-empty cached copy exists
                    if (!file.exists() || file.length() == 0L) {
                        // Timeouts of 10 s to connect and 20 s to read make a stalled server end
                        // in the catch below.
                        HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
                        try {
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(20000);
                            // A non-200 response returns without writing anything or updating the
                            // overlay; the finally below still disconnects.
                            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                                return;
                            }
                            // Data goes to a sibling with a .tmp suffix, such as
                            // "idle_ff.webp.tmp", and is renamed onto the target only after both
                            // streams have closed.
                            String string = file.getName() + ".tmp";
                            File file2 = new File(dir, string);
                            try (InputStream inputStream = connection.getInputStream();
                                 FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                            }
                            file2.renameTo(file);
                        }
                        finally {
                            connection.disconnect();
                        }
                    }
                    Drawable drawable;
                    // API 28 and above decode through ImageDecoder with a header listener. Older
                    // releases use BitmapFactory, and a null bitmap drops the cached file and ends
                    // the task without touching the overlay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file), new HeaderListener(mascotaOverlay));
                    } else {
                        Resources resources = context.getResources();
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        if (bitmap == null) {
                            file.delete();
                            return;
                        }
                        drawable = new BitmapDrawable(resources, bitmap);
                    }
                    // The decoded drawable is handed to case 27 through the overlay's main
                    // handler, so the cache and pose update happen there rather than on this
                    // thread.
                    mascotaOverlay.mainHandler.post(new DispatchRunnable(mascotaOverlay, cacheKey, drawable, 27));
                    return;
                }
                catch (Exception exception) {
                    // A cached copy that fails to decode is dropped, so the next pose fetches it again.
                    if (file != null) {
                        file.delete();
                    }
                    return;
                }
            }
            case 27: {
                MascotaOverlay mascotaOverlay = (MascotaOverlay)this.arg1;
                String cacheKey = (String)this.arg2;
                Drawable drawable = (Drawable)this.arg3;
                // The drawable is cached under its key before the current action's pose is
                // reapplied.
                mascotaOverlay.drawablesCache.put(cacheKey, drawable);
                mascotaOverlay.setPose(mascotaOverlay.currentAction);
                return;
            }
            case 28: {
                MascotaService mascotaService = (MascotaService)this.arg1;
                MascotaOverlay mascotaOverlay = (MascotaOverlay)this.arg2;
                // arg3 must be an Exception, not just any Throwable, or this cast fails.
                Throwable throwable = (Exception)this.arg3;
                // The service is marked inactive and "voz" is removed from the listener's recent
                // words before the error is shown.
                mascotaService.setActiva(false);
                SpeechCommandDetector voiceListener = mascotaOverlay.voiceListener;
                if (voiceListener != null) {
                    voiceListener.recentWords.remove("voz");
                }
                String message = throwable.getMessage();
                // A null exception message falls back to a fixed text; the bubble lasts 5000 ms
                // and the state change 2500 ms.
                String text = message != null ? message : "No pude conectar la llamada.";
                mascotaOverlay.showBubble(5000L, text);
                mascotaOverlay.setState(PetState.QUIETA, 2500L, "confused");
                return;
            }
            case 23: {
                IntentHandler intentHandler = (IntentHandler)this.arg1;
                Intent intent = (Intent)this.arg2;
                CompletionSignal signal = (CompletionSignal)this.arg3;
                try {
                    intentHandler.handleIntent(intent);
                    return;
                }
                finally {
                    // The signal completes with null whether handleIntent returns or throws.
                    signal.complete(null);
                }
            }
            case 14: {
                ResultHandler resultHandler = (ResultHandler)this.arg1;
                IJobCallback iJobCallback = (IJobCallback)this.arg2;
                Exception exception = (Exception)this.arg3;
                // Forwards the handler's workSpec and startId with the failure; case 15 does the
                // same for success, with a generational id.
                iJobCallback.onFailure(resultHandler.workSpec, resultHandler.startId, exception);
                return;
            }
            case 15: {
                ResultHandler resultHandler = (ResultHandler)this.arg1;
                IJobCallback iJobCallback = (IJobCallback)this.arg2;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId)this.arg3;
                iJobCallback.onSuccess(resultHandler.workSpec, resultHandler.startId, workGenerationalId);
                return;
            }
            case 18: {
                FontLoader fontLoader = (FontLoader)this.arg1;
                LoadCallback loadCallback = (LoadCallback)this.arg2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.arg3;
                try {
                    FontConfig config = FontConfigFactory.create(fontLoader.context);
                    // A missing config is turned into a RuntimeException so that the catch below
                    // reports it like any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoaderTask metadataLoader = config.loader;
                    // The executor is set under the loader's lock before load is started with an
                    // adapter around the callback.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    config.loader.load(new LoadCallbackAdapter(loadCallback, executor));
                }
                catch (Throwable throwable) {
                    // On any failure the callback is told and the executor is shut down; on
                    // success the executor is left running.
                    loadCallback.onFailed(throwable);
                    executor.shutdown();
                }
                return;
            }
            case 19: {
                SessionCallback sessionCallback = (SessionCallback)this.arg2;
                String message = (String)this.arg3;
                Throwable cause = (Throwable)this.arg1;
                // The message and cause are wrapped together in one EncodeError.
                sessionCallback.onEncodeError(new EncodeError(message, cause));
                return;
            }
            case 13: {
                DialogModule.a((ModuleContext)this.arg1, (Bundle)this.arg2, (Callback)this.arg3);
                return;
            }
            case 22: {
                BufferHandler bufferHandler = (BufferHandler)this.arg1;
                Executor executor = (Executor)this.arg2;
                SessionCallback sessionCallback = (SessionCallback)this.arg3;
                EncoderSession encoderSession = bufferHandler.encoder;
                // State 8 suppresses the callback entirely.
                if (encoderSession.state == 8) return;
                try {
                    executor.execute(new CallbackTask(sessionCallback, 1));
                }
                catch (RejectedExecutionException rejectedExecutionException) {
                    // A rejected post is logged and dropped, so the callback never runs for this
                    // event.
                    Log.e(encoderSession.tag, "Unable to post to the supplied executor.", rejectedExecutionException);
                }
                return;
            }
            case 21: {
                PausableSource pausableSource = (PausableSource)this.arg1;
                StateListener stateListener = (StateListener)this.arg2;
                Executor executor = (Executor)this.arg3;
                // The listener is recorded with its executor, then immediately sent a Task
                // carrying the source's token as of this call, on that same executor.
                pausableSource.listeners.put(stateListener, executor);
                StateToken token = pausableSource.token;
                Task task = new Task(stateListener, 21, token);
                executor.execute(task);
                return;
            }
            case 20: {
                EncoderSession encoderSession = (EncoderSession)this.arg1;
                ArrayList returnedInputBuffers = (ArrayList)this.arg2;
                Runnable callback3 = (Runnable)this.arg3;
                // State 8 skips all codec handling, but the callback and the state handling below
                // still run.
                if (encoderSession.state != 8) {
                    if (!returnedInputBuffers.isEmpty()) {
                        Log.d(encoderSession.tag, "encoded data and input buffers are returned");
                    }
                    // Non-surface input, a pending stop or the listed device quirk forces stop()
                    // without setting flushed.
                    if (!(encoderSession.input instanceof SurfaceInput) || encoderSession.pendingStop || DeviceQuirkSet.QUIRKS.find(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        Log.d(encoderSession.tag, "mMediaCodec.stop()");
                        encoderSession.mediaCodec.stop();
                    } else if (encoderSession.stopRequested) {
                        // Otherwise a requested stop stops the codec and a plain request flushes
                        // it; both mark the session as flushed.
                        Log.d(encoderSession.tag, "mMediaCodec.stop()");
                        encoderSession.mediaCodec.stop();
                        encoderSession.flushed = true;
                    } else {
                        Log.d(encoderSession.tag, "mMediaCodec.flush()");
                        encoderSession.mediaCodec.flush();
                        encoderSession.flushed = true;
                    }
                }
                callback3.run();
                // State is read after the callback, so a change made by the callback decides the
                // path. For example, state 6 with flushed false releases the codec, moves to 1,
                // then notifies release and error.
                int status = encoderSession.state;
                if (status == 7) {
                    encoderSession.handleStopped();
                    return;
                }
                if (!encoderSession.flushed) {
                    encoderSession.releaseCodec();
                }
                // Every path except state 7 ends in state 1, with release and error notices added
                // for states 5 and 6.
                encoderSession.transition(1);
                if (status == 5 || status == 6) {
                    encoderSession.notifyReleased();
                    if (status == 6) {
                        encoderSession.notifyError();
                    }
                }
                return;
            }
            // Every code without its own case lands here, reading a bus subscriber, an event
            // source and a subscriber.
            default: {
                BusSubscriber busSubscriber = (BusSubscriber)this.arg1;
                EventSource eventSource = (EventSource)this.arg2;
                Subscriber subscriber = (Subscriber)this.arg3;
                EventBus eventBus = busSubscriber.bus;
                SubscriberList subscriberList = eventSource.getSubscribers();
                TopicNode topicNode = eventBus.topic;
                ClockSource clockSource = eventBus.clock;
                topicNode.subscribers = ListUtils.copyOf(subscriberList);
                // first and last are updated only for a non-empty list; an empty list keeps their
                // earlier values.
                if (!subscriberList.isEmpty()) {
                    topicNode.first = subscriberList.get(0);
                    topicNode.last = subscriber;
                }
                // The cache is built once, from the first refresh's subscribers and first entry.
                // Later runs keep it and only bump the version from the clock.
                if (topicNode.cache == null) {
                    topicNode.cache = TopicNode.create(clockSource, topicNode.subscribers, topicNode.first, topicNode.config);
                }
                topicNode.setVersion(clockSource.now());
                return;
            }
        }
    }
}
