package com.dorsavo.motoins.widget.swipemenulistview;

/**
 * The creator definition. The implementer can use SwipeMenu in the create method,
 * so that each list item can have different menu items.
 *
 */
public interface SwipeMenuCreator {

    /**
     * Fills menu in place; nothing is returned, so the passed menu is the only output.
     */
    void create(SwipeMenu menu);
}
