/*
 * Holds a service's name, phone and base client URL, and builds request URLs by appending a
 * formatted path to that base.
 */
package com.ot.taxi48c.model;

import java.util.Locale;

public class Service {
    private String name;
    private String clientUrl;
    private String phone;

    public String getClientUrl() {
        return clientUrl;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Formats with Locale.US, so numbers keep ASCII digits whatever the device locale. For
     * example, query("order/%d", 42) returns clientUrl followed by "order/42". A null clientUrl
     * gives a "null" prefix.
     */
    public String query(String query, Object... input) {
        return clientUrl + String.format(Locale.US, query, input);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
