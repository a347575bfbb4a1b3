/*
 * Maps push action strings to enum constants, each constant returning its own fixed string.
 * fromString compares the input against the constants in declaration order and returns null when
 * none matches, including for a null input, because equals(null) is false.
 */
package com.ot.taxi48c.model;

public enum GcmAction {
    NEW_ORDER {
        @Override
        public String getAction() {
            return "com.ot.taxi48.new_order";
        }
    },

    ORDER_UPDATE {
        @Override
        public String getAction() {
            return "com.ot.taxi48.order_update";
        }
    },

    REQUEST_ORDER {
        @Override
        public String getAction() {
            return "com.ot.taxi48.request_order";
        }
    };

    public abstract String getAction();

    public static GcmAction fromString(String string) {
        for(GcmAction action : values()) {
            if(action.getAction().equals(string)) {
                return action;
            }
        }

        return null;
    }
}
