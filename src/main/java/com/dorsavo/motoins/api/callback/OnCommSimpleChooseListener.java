package com.dorsavo.motoins.api.callback;

/**
 * Reports the index the user chose in a simple choice list.
 */
public interface OnCommSimpleChooseListener {
    void onChoose(int index);
}
