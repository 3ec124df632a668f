/*
 * Gson adapter for Double that writes a null value as JSON null and reads JSON null, or any token
 * it cannot parse, as 0.0 instead of failing.
 */
package com.ixbetra.basiclib.data.net.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * double类型转换器
 *
 */
public class DoubleTypeAdapter extends AbsTypeAdapter<Double> {
    @Override
    public void doWrite(JsonWriter out, Double value) {
        try {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        } catch (Exception e) {
            // Write errors are printed and swallowed, so the caller sees no failure.
            e.printStackTrace();
        }
    }

    @Override
    public Double doRead(JsonReader in) {
        try {
            // A null token must be consumed with nextNull, or the reader would still sit on it
            // when the next field is read.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0d;
            }

            // nextDouble also parses a quoted number such as "3.5"; other strings throw and end at
            // the 0.0 below.
            return in.nextDouble();
        } catch (Exception e) {
            e.printStackTrace();
            // A value that is not a number (e.g. "") is still pending; drop it so reading goes on.
            try { in.skipValue(); } catch (Exception ignored) { }
        }
        return 0d;
    }
}
