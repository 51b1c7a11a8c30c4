package app.launcher;

import android.content.Context;

import java.util.HashMap;

public final class SerializerRegistry {
    public final Supplier<Serializer> factory;
    public final HashMap cache = new HashMap();

    public SerializerRegistry(Context context, Supplier<Serializer> factory) {
        this.factory = factory;
    }

}
