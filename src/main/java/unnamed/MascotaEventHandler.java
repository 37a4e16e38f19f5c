/*
 * A Function1 that reacts to overlay events; kind decides how its argument is read. Kind 0 is a
 * recognised word, 1 a boolean, 2 a JSONArray of actions, 3 bubble text, and any other kind a
 * JSONObject from the voice session. Each branch casts the argument to that type and drives the
 * MascotaOverlay through setState, showBubble, handleActions or hangUp. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MascotaEventHandler implements Function1 {
    /**
     * Fixed at construction, so one instance handles only one kind of input.
     */
    public final int kind;
    public final MascotaOverlay overlay;

    public MascotaEventHandler(MascotaOverlay overlay, int kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj) {
        MascotaOverlay overlay = this.overlay;
        switch (this.kind) {
            case 0: {
                // a recognised word or sound
                String word = (String) obj;
                // While released, only "nombre" is acted on: sleep is cleared, the overlay
                // resumes, a log line is written and PetTask 5 is posted 450 ms later.
                if (overlay.released) {
                    if (word.equals("nombre")) {
                        overlay.sleepUntil = 0L;
                        overlay.onResume();
                        MascotaHelper.appendLog(overlay.context, "regresó al oír su nombre");
                        overlay.mainHandler.postDelayed(new PetTask(overlay, 5), 450L);
                    }
                } else if (overlay.voiceSession == null) {
                    PetState petState = overlay.state;
                    if (petState != PetState.ARRASTRE && petState != PetState.VUELA) {
                        // The switch on hashCode picks a candidate and equals confirms it, so a
                        // string with a colliding hash does nothing.
                        switch (word.hashCode()) {
                            case -1039904823:
                                if (word.equals("nombre")) {
                                    overlay.sleepUntil = 0L;
                                    overlay.startCall();
                                }
                                break;
                            case -797245139:
                                if (word.equals("aplauso")) {
                                    // aplauso wakes a sleeping pet by clearing sleepUntil,
                                    // reverses direction, and holds QUIETA for 2000 ms with
                                    // mira_alrededor.
                                    if (overlay.state == PetState.DUERME) {
                                        overlay.sleepUntil = 0L;
                                    }
                                    overlay.direction = -overlay.direction;
                                    overlay.setState(PetState.QUIETA, 2000L, "mira_alrededor");
                                }
                                break;
                            case 446931050:
                                if (word.equals("silencio") && overlay.state != PetState.DUERME) {
                                    // 1,800,000 ms puts sleepUntil 30 minutes from now.
                                    overlay.sleepUntil = System.currentTimeMillis() + 1800000L;
                                    overlay.setState(PetState.DUERME, 0L, "dormida_bucle");
                                }
                                break;
                            case 3500741:
                                // risa is ignored while asleep; otherwise it shows a 2500 ms
                                // bubble and starts trick 1.
                                if (word.equals("risa") && overlay.state != PetState.DUERME) {
                                    overlay.showBubble(2500L, "¡Jajaja! 😄");
                                    overlay.startTrick(1);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // true shows thinking with a 0 duration; false shows happy for 3000 ms.
                if (((Boolean) obj).booleanValue()) {
                    overlay.setState(PetState.QUIETA, 0L, "thinking");
                } else {
                    overlay.setState(PetState.QUIETA, 3000L, "happy");
                }
                return Unit.INSTANCE;
            case 2:
                JSONArray jsonArray = (JSONArray) obj;
                overlay.handleActions(jsonArray);
                return Unit.INSTANCE;
            case 3:
                String text = (String) obj;
                overlay.showBubble(5000L, text);
                return Unit.INSTANCE;
            default:
                // an event from the voice session
                JSONObject jsonObject = (JSONObject) obj;
                // optString yields an empty string for a missing key; that matches no case, so the
                // event is dropped.
                String event = jsonObject.optString("ev");
                if (event != null) {
                    switch (event.hashCode()) {
                        case -1423457305:
                            if (event.equals("accion")) {
                                // optJSONArray gives null when acciones is absent or not an array,
                                // and then nothing runs.
                                JSONArray actions = jsonObject.optJSONArray("acciones");
                                if (actions != null) {
                                    overlay.handleActions(actions);
                                }
                            }
                            break;
                        case -1293665946:
                            if (event.equals("estado")) {
                                String estado = jsonObject.optString("estado");
                                if (estado != null) {
                                    switch (estado) {
                                        case "hablando":
                                            // idlePose is updated together with the state for each
                                            // listed estado except colgada.
                                            overlay.idlePose = "hablando";
                                            overlay.setState(PetState.QUIETA, 0L, "hablando");
                                            break;
                                        case "escuchando":
                                            // A pending music request takes priority over
                                            // listening. The flag is cleared first, so only the
                                            // first escuchando hangs up with musicHint, and later
                                            // ones show the listening pose.
                                            if (overlay.musicPending) {
                                                overlay.musicPending = false;
                                                overlay.hangUp(overlay.musicHint);
                                                break;
                                            }
                                            overlay.idlePose = "escuchando";
                                            overlay.setState(PetState.QUIETA, 0L, "escuchando");
                                            overlay.showBubble(0L, "Te escucho…");
                                            break;
                                        case "pensando":
                                            overlay.idlePose = "thinking";
                                            overlay.setState(PetState.QUIETA, 0L, "thinking");
                                            break;
                                        case "colgada":
                                            overlay.hangUp("Hasta luego 👋");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            break;
                        case 93201456:
                            if (event.equals("aviso")) {
                                String notice = jsonObject.optString("texto");
                                // A missing texto shows an empty bubble for 4000 ms.
                                overlay.showBubble(4000L, notice);
                            }
                            break;
                        case 96784904:
                            if (event.equals("error")) {
                                String errorText = jsonObject.optString("texto");
                                // When the text is blank, a fixed message replaces it before
                                // hanging up.
                                if (StringsKt.isBlank(errorText)) {
                                    errorText = "Se cortó la llamada.";
                                }
                                overlay.hangUp(errorText);
                            }
                            break;
                        case 110256354:
                            // "texto" is both the event name and the key holding the words; only
                            // lines whose "quien" is "chloe" are shown.
                            if (event.equals("texto") && TypeMatcher.areEqual(jsonObject.optString("quien"), "chloe")) {
                                String spoken = jsonObject.optString("texto");
                                overlay.showBubble(0L, spoken);
                            }
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
