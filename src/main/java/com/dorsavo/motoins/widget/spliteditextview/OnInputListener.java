package com.dorsavo.motoins.widget.spliteditextview;

/**
 * Told when every box of a SplitEditTextView is filled.
 */
public interface OnInputListener {
    void onInputFinished(String content);
}
