/*
 * Pairs a sector with whether it should show as selected, as one row.
 */
package com.ot.taxi48c.ui.sectors;

import com.ot.taxi48c.model.Sector;

public class ListItem {
	public Sector sector;
	public boolean selected;

	public ListItem(Sector sector, boolean selected) {
		this.sector = sector;
		this.selected = selected;
	}
}
