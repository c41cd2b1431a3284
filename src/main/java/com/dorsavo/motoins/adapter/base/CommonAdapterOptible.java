/*
 * Declares list operations for an adapter: replace, append and remove by position.
 */
package com.dorsavo.motoins.adapter.base;

import java.util.List;

public interface CommonAdapterOptible <T>{
    void setList(List<T> list);

    void addList(List<T> list);

    void removeItem(int position);
}
