/*
 * Gson adapter for Integer that writes null as JSON null and reads JSON null, or any value it
 * cannot turn into an int, as 0.
 */
package com.ixbetra.basiclib.data.net.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * int类型转换器
 *
 */
public class IntegerTypeAdapter extends AbsTypeAdapter<Integer> {
    @Override
    public void doWrite(JsonWriter out, Integer value) {
        try {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        } catch (Exception e) {
            // Failures while writing are printed and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public Integer doRead(JsonReader in) {
        try {
            // The null token is consumed first so the stream stays aligned for the following
            // value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0;
            }

            // nextInt accepts a quoted integer such as "7" but throws on a fraction like 1.5 or a
            // number outside int range, and those cases end as 0.
            return in.nextInt();
        } catch (Exception e) {
            e.printStackTrace();
            // A value that is not a number (e.g. "") is still pending; drop it so reading goes on.
            try { in.skipValue(); } catch (Exception ignored) { }
        }
        return 0;
    }
}
