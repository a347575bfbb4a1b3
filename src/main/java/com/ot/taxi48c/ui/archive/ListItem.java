/*
 * One archive row: the order plus its resolved street and destination names.
 */
package com.ot.taxi48c.ui.archive;

import com.ot.taxi48c.model.Order;

public class ListItem {
    public Order order;
    public String destination;
    public String street;
}
