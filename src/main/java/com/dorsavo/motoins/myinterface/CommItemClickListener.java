package com.dorsavo.motoins.myinterface;

/**
 * List item 点击事件
 */

public interface CommItemClickListener {
    /**
     * position is the index of the clicked item in its list.
     */
    void onClick(int position);
}
