/*
 * Stand-in for com.hw.videoprocessor.VideoProcessor (VideoProcessor, not served by any registry).
 * Re-encoding a video is a codec's work, which is not here: process() copies the input file to the
 * output file unchanged and reports the share copied as progress, ending with 1.
 */
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;
        private VideoProgressListener listener;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** Size, bit rate and frame rate would shape the re-encoding, which the copy skips. */
        public Processor outWidth(int outWidth) {
            return this;
        }

        public Processor outHeight(int outHeight) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output must be set");
            }
            File in = new File(input);
            if (in.getCanonicalPath().equals(new File(output).getCanonicalPath())) {
                // Already in place: copying a file onto itself would empty it.
                if (listener != null) {
                    listener.onProgress(1f);
                }
                return;
            }
            long total = in.length();
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream from = new FileInputStream(in); OutputStream to = new FileOutputStream(output)) {
                int read;
                while ((read = from.read(buffer)) != -1) {
                    to.write(buffer, 0, read);
                    done += read;
                    if (listener != null && total > 0 && done < total) {
                        listener.onProgress((float) done / total);
                    }
                }
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
