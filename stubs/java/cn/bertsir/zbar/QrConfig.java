/*
 * Stand-in for cn.bertsir.zbar.QrConfig (zBarLibary, not served by any registry): the settings of
 * the scanner screen. The stand-in scanner has no screen, so there is nothing to set.
 */
package cn.bertsir.zbar;

public class QrConfig {
}
