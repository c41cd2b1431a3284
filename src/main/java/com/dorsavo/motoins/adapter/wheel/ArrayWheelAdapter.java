/*
 * Answers a wheel's item count and item texts straight from the array given to the constructor,
 * which is kept and not copied.
 */
package com.dorsavo.motoins.adapter.wheel;

import android.content.Context;

/**
 * Wheel adapter over an array; each item shows the element's toString.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the array gives null, and a null element gives "null" through
        // String.valueOf.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
