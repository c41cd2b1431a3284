/*
 * Turns the data field of a successful response into the typed result.
 */
package com.dorsavo.motoins.http;

public interface ResponseParser<T> {
    T parse(String json);
}
