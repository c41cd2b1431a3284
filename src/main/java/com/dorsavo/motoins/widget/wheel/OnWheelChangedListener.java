package com.dorsavo.motoins.widget.wheel;

/**
 * Told whenever a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
