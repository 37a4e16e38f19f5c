/*
 * One Runnable type carries four unrelated jobs, chosen by the constructor used: recording a voice
 * note for a recipient, posting a typed note to the API, processing a service-container entry, or
 * a storage call. The seven fields are untyped slots that each constructor fills differently, and
 * run() casts them back per kind, so a slot's meaning depends on kind. The note post runs on
 * whichever thread executes the runnable, while its result and the recording timeout go through
 * the Handler passed in.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import expo.modules.clowimascota.MascotaService;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.vosk.android.StorageService;

public final class ActionRunnable implements Runnable {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; run() switches on it, and any value but 0, 1
     * or 2 falls to the storage branch.
     */
    public final int kind;
    public final Object owner;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object text;
    public final Object handler;
    public final Object extra;

    /**
     * Kind 2: the second outcome goes into extra and the entry into handler; run() passes them to
     * processEntry in the original argument order.
     */
    public ActionRunnable(ServiceContainer container, Node firstNode, Node secondNode, Outcome firstOutcome, Outcome secondOutcome, Map.Entry entry) {
        this.kind = 2;
        this.owner = container;
        this.firstCallback = firstNode;
        this.secondCallback = secondNode;
        this.text = firstOutcome;
        this.extra = secondOutcome;
        this.handler = entry;
    }

    public ActionRunnable(MascotaService mascotaService, MascotaEventHandler eventHandler, ToastPresenter toastPresenter, String recipient, Handler handler, String destination) {
        this.kind = 0;
        this.owner = mascotaService;
        this.firstCallback = eventHandler;
        this.secondCallback = toastPresenter;
        this.text = recipient;
        this.handler = handler;
        this.extra = destination;
    }

    public ActionRunnable(Context context, String noteText, Handler handler, Function1 onFirst, Function1 onSecond, String replyTarget) {
        this.kind = 1;
        this.owner = context;
        this.text = noteText;
        this.handler = handler;
        this.firstCallback = onFirst;
        this.secondCallback = onSecond;
        this.extra = replyTarget;
    }

    /**
     * Kind 3: run() hands text and extra to StorageService.a as the source and target path, in
     * that order.
     */
    public ActionRunnable(Context context, String sourcePath, String targetPath, Handler handler, StorageService.Callback onComplete, StorageService.Callback onError) {
        this.kind = 3;
        this.owner = context;
        this.text = sourcePath;
        this.extra = targetPath;
        this.handler = handler;
        this.firstCallback = onComplete;
        this.secondCallback = onError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object handler = this.handler;
        Object text = this.text;
        Object secondCallback = this.secondCallback;
        Object firstCallback = this.firstCallback;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                MascotaService mascotaService = (MascotaService) owner;
                MascotaEventHandler eventHandler = (MascotaEventHandler) firstCallback;
                ToastPresenter toastPresenter = (ToastPresenter) secondCallback;
                String recipient = (String) text;
                Handler recordingHandler = (Handler) handler;
                String destination = (String) extra;
                // If recording can't start, only the error callback runs; no toast, no active flag
                // and no timeout are set.
                if (!VoiceNoteRecorder.startRecording(mascotaService)) {
                    eventHandler.invoke("No pude usar el micrófono para grabar. Revisa el permiso de micrófono de Clowi.");
                    return;
                } else {
                    mascotaService.setActiva(true);
                    // The same timestamp is stored in pendingSince and handed to RecordingTimeout,
                    // so both refer to this one recording start.
                    long currentTimeMillis = System.currentTimeMillis();
                    AssistantActions.pendingSince = currentTimeMillis;
                    // The «Enviar» action carries a VoiceNoteTask bound to the destination, not to
                    // the displayed recipient name.
                    toastPresenter.invoke(String.join("", "🔴 Grabando para ", recipient, "… (máximo 1 minuto). Toca «Enviar» al terminar."), "Enviar", new VoiceNoteTask(mascotaService, eventHandler, destination, 0));
                    // Stops the recording after two minutes if it was not sent before.
                    recordingHandler.postDelayed(new RecordingTimeout(currentTimeMillis, mascotaService, eventHandler), 120000L);
                    return;
                }
            case 1:
                Context context = (Context) owner;
                Handler noteHandler = (Handler) handler;
                Function1 onFirst = (Function1) firstCallback;
                String noteText = (String) text;
                Function1 onSecond = (Function1) secondCallback;
                String replyTarget = (String) extra;
                Object result;
                try {
                    // Runs on the thread executing this runnable; only the delivery of the result
                    // moves to noteHandler.
                    result = MascotaApi.postVoiceNote(context, MapsKt.mapOf(new Pair("texto", noteText)));
                } catch (Exception e) {
                    result = e.getMessage();
                    // An exception without a message falls back to a fixed retry prompt, so result
                    // is never null after a failure.
                    if (result == null) {
                        result = "No pude hacer la nota. Pídemela otra vez.";
                    }
                }
                // result is either the API's return value or an error string; NoteResultPoster
                // gets both callbacks and the reply target to handle it on noteHandler's thread.
                noteHandler.post(new NoteResultPoster(result, context, onFirst, onSecond, replyTarget, 0));
                return;
            case 2:
                ((ServiceContainer) owner).processEntry((Node) firstCallback, (Node) secondCallback, (Outcome) text, (Outcome) extra, (Map.Entry) handler);
                return;
            default:
                StorageService.a((Context) owner, (String) text, (String) extra, (Handler) handler, (StorageService.Callback) firstCallback, (StorageService.Callback) secondCallback);
                return;
        }
    }
}
