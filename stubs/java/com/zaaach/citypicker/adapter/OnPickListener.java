/*
 * Stand-in for com.zaaach.citypicker.adapter.OnPickListener (CityPicker, not served by any registry).
 */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** Called with the row and the city the user picked. */
    void onPick(int position, City data);

    /** Called when the user asks for the current location; answer with CityPicker.locateComplete. */
    void onLocate();
}
