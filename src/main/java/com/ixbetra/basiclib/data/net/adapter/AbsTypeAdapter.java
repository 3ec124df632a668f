/*
 * Base Gson adapter that hands reading and writing to the doRead and doWrite hooks, whose
 * signatures allow no checked exceptions.
 */
package com.ixbetra.basiclib.data.net.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宿主类型转换器基类
 *
 */
public abstract class AbsTypeAdapter<T> extends TypeAdapter<T> {
    @Override
    public void write(JsonWriter out, T value) {
        doWrite(out, value);
    }

    /**
     * Only the peek can throw IOException here, so a stream error surfaces before doRead runs.
     */
    @Override
    public T read(JsonReader in) throws IOException {
        // 先预读下一个记号，结果不使用
        in.peek();

        return doRead(in);
    }

    protected abstract T doRead(JsonReader in);

    protected abstract void doWrite(JsonWriter out, T value);
}
