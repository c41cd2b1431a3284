/*
 * Pairs a tab position with a flag for whether a dot hint shows at that position; the constructor
 * takes both values, and the setters can change either one later.
 */
package com.dorsavo.motoins.bean;

/**
 * 底部tab 下面的红点
 */
public class TabBarDot {
    private int position;
    /**
     * The class has a single constructor and it always assigns this field, so the false
     * initialiser never takes effect.
     */
    private boolean isShowHint = false;
    public TabBarDot(int position, boolean isShowHint) {
        this.position = position;
        this.isShowHint = isShowHint;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }
}
