/*
 * Downloads a URL into a caller-supplied FileOutputStream on the AsyncTask background thread and
 * reports through a Handler, using the caller's two message codes for progress and failure.
 * doInBackground unpacks the execute arguments in a fixed order: stream, URL (taken via toString),
 * Handler, progress code, failure code. downLoadFile copies the body in 1024-byte chunks, sends
 * the percentage in arg1, and closes the stream and connection on every path, so the stream cannot
 * be reused afterwards.
 */
package com.dorsavo.motoins.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownLoadFileUtil extends AsyncTask<Object, Object, Object> {
    /**
     * 下载文件
     */
    @Override
    protected Object doInBackground(Object... params) {
        FileOutputStream fileOutputStream = (FileOutputStream) params[0];
        String str = params[1].toString();
        Handler handler = (Handler) params[2];
        // Both codes must be Integers; a null one throws NullPointerException on unboxing before
        // any network work starts.
        int fileLengthHint = (Integer) params[3];
        int hintFail = (Integer) params[4];
        downLoadFile(fileOutputStream, str, handler, fileLengthHint, hintFail);
        return null;
    }


    /**
     * 文件下载
     *
     * @param fileOutputStream 输出流
     * @param sDowmpath        下载路径
     */

    private void downLoadFile(FileOutputStream fileOutputStream, String sDowmpath, Handler handler, int fileLengthHint, int hintFail) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            Log.e("downLoadFile:", "downLoadFile");
            URL url = new URL(sDowmpath);
            try {
                connection = (HttpURLConnection) url.openConnection();
                // Asks the server not to compress, so Content-Length counts the bytes actually
                // written. The read loop stops on that count when the server sends one.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();
                // This is -1 when the server sends no Content-Length, and both the loop and the
                // progress reporting branch on that.
                int length = connection.getContentLength();
                Log.d("length", String.valueOf(length));
                // The stream is requested before the status check, so an error status that makes
                // getInputStream throw is reported as a failure through the IOException handler.
                inputStream = connection.getInputStream();
                if (connection.getResponseCode() >= 400) {
                    Log.d("timeout", "连接超时");
                } else {
                    int readLen;
                    byte[] bytes = new byte[1024];
                    long total = 0;

                    //循环读取数据
                    while (length < 0 || total < length) {
                        readLen = inputStream.read(bytes);
                        if (readLen == -1) {
                            if (length < 0) {
                                break;
                            }
                            throw new IOException("Stream ended before Content-Length bytes");
                        }
                        fileOutputStream.write(bytes, 0, readLen);
                        total = total + readLen;
                        if (length < 0) {
                            continue;
                        }
                        //发送下载进度
                        int jindu = (int) (total * 100 / length);
                        Message msg = handler.obtainMessage();
                        msg.what = fileLengthHint;
                        msg.arg1 = jindu;
                        handler.sendMessage(msg);
                    }
                    if (length < 0) {
                        // Without a Content-Length the end of the stream completes the download.
                        handler.sendMessage(handler.obtainMessage(fileLengthHint, 100, 0));
                    }
                }
                // The finally block closes these again through closeQuietly, which is what
                // releases them when an exception skips these lines.
                fileOutputStream.close();
                inputStream.close();
                connection.disconnect();
            } catch (IOException e) {
                Log.e("IOException:", e.getMessage());
                e.printStackTrace();
                Message msg = handler.obtainMessage();
                msg.what = hintFail;
                handler.sendMessage(msg);
            }
        } catch (MalformedURLException e) {
            Log.e("MalformedURLException:", e.getMessage());
            e.printStackTrace();
            Message msg = handler.obtainMessage();
            msg.what = hintFail;
            handler.sendMessage(msg);
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Ignores null, and prints a close failure instead of rethrowing it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
