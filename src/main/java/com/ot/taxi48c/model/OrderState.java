/*
 * Maps numeric order status codes to enum constants, each supplying its code, a localized status
 * text and a status icon. valueOf(int) turns a raw code into a constant: every negative code
 * becomes REJECTED, and any other code with no match becomes UKNONWN. isFinal and in test which
 * constants a value belongs to. GIVEN and CAR_RELAYED_TO_CLIENT share both text and icon, as do
 * CAR_ON_PLACE and CLIENT_ASKED_TO_EXIT.
 */
package com.ot.taxi48c.model;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.ot.taxi48c.R;

public enum OrderState {
    /**
     * values() returns the constants in this declaration order, which valueOf scans; the codes run
     * from 0 to 6 except that EXECUTING (6) comes after DONE (5).
     */
    RECEIVED {
        @Override
        public int getState() {
            return 0;
        }

        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_received);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_processed;
        }
    },
    GIVEN {
        @Override
        public int getState() {
            return 1;
        }

        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_given);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_processed;
        }
    },
    /**
     * Shows the same text and icon as GIVEN, so the user cannot tell the two apart.
     */
    CAR_RELAYED_TO_CLIENT {
        @Override
        public int getState() {
            return 2;
        }

        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_given);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_processed;
        }
    },
    CAR_ON_PLACE {
        @Override
        public int getState() {
            return 3;
        }


        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_car_on_place);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_auth_authorized;
        }
    },
    /**
     * Shows the same text and icon as CAR_ON_PLACE.
     */
    CLIENT_ASKED_TO_EXIT {
        @Override
        public int getState() {
            return 4;
        }


        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_car_on_place);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_auth_authorized;
        }
    },
    DONE {
        @Override
        public int getState() {
            return 5;
        }


        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_complete);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_execution;
        }
    },
    /**
     * Its code is numerically after DONE, yet isFinal counts only DONE and REJECTED as final, so
     * an EXECUTING order is not final.
     */
    EXECUTING {
        @Override
        public int getState() {
            return 6;
        }


        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_executing);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_execution;
        }


    },
    REJECTED {
        @Override
        public int getState() {
            return -1;
        }

        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            return context.getString(R.string.order_state_cancelled);
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_auth_not_athorized;
        }
    },
    /**
     * valueOf never returns this constant for its own code -255, because that code is negative and
     * maps to REJECTED. It is reached only for non-negative codes that match no constant.
     */
    UKNONWN {
        @Override
        public int getState() {
            return -255;
        }


        @NonNull
        @Override
        public String getStateText(@NonNull Context context, @NonNull Order order) {
            // Puts the order's raw state into the text, so the user can see the unrecognized code.
            return context.getString(R.string.order_state_unknown_specified, order.getState());
        }

        @Override
        public int getIconResource() {
            return R.drawable.ic_status_draft;
        }
    };

    /**
     * Example: valueOf(3) scans values() and returns CAR_ON_PLACE. valueOf(-1) and valueOf(-255)
     * both return REJECTED before any scan. valueOf(7) finds no match and returns UKNONWN.
     */
    public static OrderState valueOf(int state) {
        // Checked first, so any negative code counts as rejected, not only -1.
        if (state < 0) {
            return REJECTED;
        }

        OrderState orderState = null;

        for (OrderState value : OrderState.values()) {
            if (value.getState() == state) {
                orderState = value;
                break;
            }
        }

        if (orderState == null) {
            orderState = UKNONWN;
        }

        return orderState;
    }

    public abstract int getState();

    @NonNull
    public abstract String getStateText(@NonNull Context context, @NonNull Order order);

    @DrawableRes
    public abstract int getIconResource();

    /**
     * True only for DONE and REJECTED; UKNONWN and EXECUTING are not final.
     */
    public boolean isFinal() {
        return in(DONE, REJECTED);
    }

    /**
     * Compares this constant with each argument using equals and returns on the first match.
     * Passing no arguments, or only nulls, gives false.
     */
    public boolean in(OrderState... values) {
        for (OrderState value : values) {
            if (this.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
