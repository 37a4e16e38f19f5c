package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

// A module's view: its type, and the plain view shown when making one fails.
public class ViewDefinition {
    public final TypeRef viewType;

    public ViewDefinition(TypeRef viewType) {
        this.viewType = viewType;
    }

    public View createFallbackView(Context context, ModuleContext moduleContext, Throwable error) {
        Log.e("ViewDefinition", "Couldn't create view of type " + viewType, error);
        return new View(context);
    }
}
