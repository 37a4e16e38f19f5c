package unnamed;

import org.json.JSONArray;

/** The panel's answer to a chat message: what she says and the actions to run (or null). */
public final class ChatReply {
    public final String text;
    public final JSONArray actions;

    public ChatReply(String text, JSONArray actions) {
        this.text = text;
        this.actions = actions;
    }
}
