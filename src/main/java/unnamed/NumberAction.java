package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * A confirmed step on a phone number: kind 0 calls it (dialer if calling is not allowed), kind 1
 * opens its WhatsApp chat. Numbers longer than 10 digits get "+" in front, as shown to the user.
 */
public final class NumberAction implements ClickAction {
    public final Context context;
    public final String number;
    public final int kind;

    public NumberAction(Context context, String number, int kind) {
        this.context = context;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Uri tel = Uri.parse("tel:" + (number.length() > 10 ? "+".concat(number) : number));
            if (!AssistantActions.startIntent(context, new Intent(Intent.ACTION_CALL, tel))) {
                AssistantActions.startIntent(context, new Intent(Intent.ACTION_DIAL, tel));
            }
        } else {
            AssistantActions.sendWhatsAppMessage(context, number, "");
        }
        return Unit.INSTANCE;
    }
}
