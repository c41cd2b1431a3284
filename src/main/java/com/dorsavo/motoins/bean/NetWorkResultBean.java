package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * The server's reply envelope: status (200 = OK), message, data, and the optional promotes and
 * words_result (OCR) parts, which are kept as JSON text.
 */
public class NetWorkResultBean<T> implements Serializable {

    private int status;
    private String message;
    private T data;
    private String promotes;
    private String words_result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getPromotes() {
        return promotes;
    }

    public void setPromotes(String promotes) {
        this.promotes = promotes;
    }

    public String getWords_result() {
        return words_result;
    }

    public void setWords_result(String words_result) {
        this.words_result = words_result;
    }
}
