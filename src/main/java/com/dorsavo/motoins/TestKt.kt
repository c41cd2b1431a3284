/*
 * Holds a top-level compile-time constant, req_code, equal to 1.
 */
package com.dorsavo.motoins

const val req_code = 1
