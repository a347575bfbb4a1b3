/*
 * Builds the two notification lines for an order as Observables. The primary line is the state
 * text. The secondary line either zips the car's colour and model names from the repo with the
 * plate, or maps the pickup street name into an address format. Each repo lookup goes through
 * nameOrEmpty, so a failed lookup shows as an empty name and the line is still built.
 */
package com.ot.taxi48c.utils;

import android.content.Context;

import com.ot.taxi48c.R;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Color;
import com.ot.taxi48c.model.Model;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.OrderState;
import com.ot.taxi48c.model.Street;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Texts that describe an order in a notification.
 */
public final class Mapper {

    private Mapper() {
    }

    public static Observable<String> getPrimaryOrderText(Context context, Repo db, Order order) {
        return Observable.just(OrderState.valueOf(order.getState()).getStateText(context, order));
    }

    /**
     * The car ("colour model, plate") once one is assigned, else the pickup address. A name the
     * repo can't find is left empty.
     */
    public static Observable<String> getSecondaryText(Context context, Repo db, Order order) {
        if (order.car != null) {
            // zip emits once both lookups emit. Colour "White", model "Logan" and plate "AB 1"
            // give "White Logan, AB 1"; with the colour missing, " Logan" is trimmed, giving
            // "Logan, AB 1".
            return Observable.zip(
                    nameOrEmpty(() -> db.findColorById(order.getColor()).map(Color::getName)),
                    nameOrEmpty(() -> db.findModelById(order.getModel()).map(Model::getName)),
                    (color, model) -> (color + " " + model).trim() + ", " + order.getGovNr());
        }
        // The format with block is chosen only when the block is non-empty, so an address without
        // a block has no empty slot.
        return nameOrEmpty(() -> db.fetchStreet(order.getStreet()).map(Street::getRo))
                .map(street -> context.getString(
                        order.getBlock().isEmpty() ? R.string.address_format_no_block : R.string.address_format_with_block,
                        street, order.getHouse(), order.getBlock()));
    }

    private static Observable<String> nameOrEmpty(Callable<Observable<String>> lookup) {
        // defer runs the lookup at subscription, so an exception thrown while building it also
        // arrives as an error. Only errors become ""; a lookup that completes with no item emits
        // nothing.
        return Observable.defer(lookup).onErrorReturnItem("");
    }
}
