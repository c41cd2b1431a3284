/*
 * Empty class with no fields or methods, so it carries no error data.
 */
package com.dorsavo.motoins.http;

public class RetrofitError {
}
