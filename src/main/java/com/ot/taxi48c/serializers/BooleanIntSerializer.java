/*
 * Gson adapter that reads a Boolean from a JSON boolean, number, string or null, and always writes
 * it back as a JSON boolean or null.
 */
package com.ot.taxi48c.serializers;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanIntSerializer extends TypeAdapter<Boolean>
{

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException
    {
        if (value == null)
        {
            out.nullValue();
            return;
        }

        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException
    {
        JsonToken token = in.peek();

        switch(token){
            case BOOLEAN:
                return in.nextBoolean();
            // Any nonzero integer is true: 2 gives true and 0 gives false. nextInt rejects a
            // fractional number such as 1.5 with NumberFormatException.
            case NUMBER:
                return in.nextInt() != 0;
            case NULL:
                in.nextNull();
                return null;
            // Only "1" counts as true, so "true" and "0" both give false.
            case STRING:
                return in.nextString().equalsIgnoreCase("1");
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + token);
        }
    }

}
