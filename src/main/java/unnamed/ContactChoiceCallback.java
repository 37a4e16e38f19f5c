package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The option list's pick (kind 0): turns the tapped index into its contact for onChosen. */
public final class ContactChoiceCallback implements Function1 {
    public final List contacts;
    public final int kind;
    public final Function1 onChosen;

    public ContactChoiceCallback(List contacts, int kind, Function1 onChosen) {
        this.contacts = contacts;
        this.kind = kind;
        this.onChosen = onChosen;
    }

    @Override
    public Object invoke(Object index) {
        int i = (Integer) index;
        if (i >= 0 && i < contacts.size()) {
            onChosen.invoke(contacts.get(i));
        }
        return Unit.INSTANCE;
    }
}
