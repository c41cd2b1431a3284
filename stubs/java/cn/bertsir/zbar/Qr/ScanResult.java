/*
 * Stand-in for cn.bertsir.zbar.Qr.ScanResult (zBarLibary, not served by any registry): the text of
 * a scanned code.
 */
package cn.bertsir.zbar.Qr;

public class ScanResult {
    public String content;

    public String getContent() {
        return content;
    }
}
