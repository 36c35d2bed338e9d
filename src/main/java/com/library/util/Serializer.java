package com.library.util;

import com.google.gson.Gson;

public class Serializer {

    /** The object as json. */
    public static String serialize(Object object) {
        return new Gson().toJson(object);
    }
}
