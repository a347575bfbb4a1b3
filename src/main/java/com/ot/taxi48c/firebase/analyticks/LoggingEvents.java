/*
 * Holds string constants that name analytics events, plus the keys for extra values attached to
 * them; there are no methods or state, and every value is the same text as its field name.
 * Constants are grouped by area: extras, authentication, main screen controls, map actions,
 * navigation menu, networking, order API results, push-driven new-order problems, Google Play
 * services connection, and the archive screen.
 */
package com.ot.taxi48c.firebase.analyticks;

/**
 * Silences the IDE spelling inspection for the whole class, which would otherwise flag the
 * upper-case identifiers and their matching string values.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class LoggingEvents {

    //Logging extras
    public static final String EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE";
    /**
     * Extra keys name values attached to an event, such as an error message, a response code or an
     * identifier, rather than naming events themselves.
     */
    public static final String EXTRA_RESPONSE_CODE = "EXTRA_RESPONSE_CODE";
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_CONNECTION_RESULT = "EXTRA_CONNECTION_RESULT";
    public static final String EXTRA_CLIENT_ID = "EXTRA_CLIENT_ID";

    //Authentification
    public static final String EVENT_AUTH_BAD_UID = "EVENT_AUTH_BAD_UID";
    /**
     * Because each value matches its name, changing a value alters the string callers pass along,
     * while renaming only the field leaves that string as it was.
     */
    public static final String EVENT_AUTH_SERVICE_ERROR = "EVENT_AUTH_SERVICE_ERROR";
    public static final String EVENT_AUTH_BAD_RESPONSE = "EVENT_AUTH_BAD_RESPONSE";
    public static final String EVENT_AUTH_BLOCKED = "EVENT_AUTH_BLOCKED";
    public static final String EVENT_AUTH_CONFICT = "EVENT_AUTH_CONFICT";

    // MAIN ACTIVITY:
    //Controls
    public static final String EVENT_MAKE_ORDER = "EVENT_MAKE_ORDER";
    public static final String EVENT_CLICK_CANCEL_ORDER = "EVENT_CLICK_CANCEL_ORDER";
    public static final String EVENT_CLICK_CALL_DRIVER = "EVENT_CLICK_CALL_DRIVER";
    public static final String EVENT_CLICK_REVIEW_ORDER = "EVENT_CLICK_REVIEW_ORDER";
    public static final String EVENT_CLICK_SAVE_REVIEW = "EVENT_CLICK_SAVE_REVIEW";
    //Map
    public static final String EVENT_FOCUS_SELF = "EVENT_FOCUS_SELF";
    /**
     * Map events cover camera moves such as zooming or centring, and switching car tracking on or
     * off; the cancel-order error constant also sits in this group.
     */
    public static final String EVENT_ZOOM_IN = "EVENT_ZOOM_IN";
    public static final String EVENT_ZOOM_OUT = "EVENT_ZOOM_OUT";
    public static final String EVENT_TOWN_CENTER = "EVENT_TOWN_CENTER";
    public static final String EVENT_FOCUS_ON_ORDER = "EVENT_FOCUS_ON_ORDER";
    public static final String EVENT_TRACK_CAR = "EVENT_TRACK_CAR";
    public static final String EVENT_UNTRACK_CAR = "EVENT_UNTRACK_CAR";
    public static final String EVENT_CANCEL_ORDER_ERROR = "EVENT_CANCEL_ORDER_ERROR";
    //Navigation menu
    public static final String EVENT_GOTO_ORDERS_ARCHIVE = "EVENT_GOTO_ORDERS_ARCHIVE";
    public static final String EVENT_GOTO_FAVOURITE_ADDRESS = "EVENT_GOTO_FAVOURITE_ADDRESS";
    public static final String EVENT_GOTO_FEEDBACK = "EVENT_GOTO_FEEDBACK";
    public static final String EVENT_GOTO_PROFILE = "EVENT_GOTO_PROFILE";
    //Networking
    public static final String EVENT_CALL_SERVICE = "EVENT_CALL_SERVICE";
    //API calls
    public static final String EVENT_MAKE_ORDER_SUCCESS = "EVENT_MAKE_ORDER_SUCCESS";
    public static final String EVENT_MAKE_ORDER_ERROR = "EVENT_MAKE_ORDER_ERROR";
    //FCM cycle
    public static final String EVENT_NEW_ORDER_WRONG_TICKET = "EVENT_NEW_ORDER_WRONG_TICKET";
    /**
     * Each new-order constant names one way an incoming order was found lacking or unusual, for
     * example a missing price or street, or an order made from a favourite address.
     */
    public static final String EVENT_NEW_ORDER_NO_PAYLOAD = "EVENT_NEW_ORDER_NO_PAYLOAD";
    public static final String EVENT_NEW_ORDER_OTHER = "EVENT_NEW_ORDER_OTHER";
    public static final String EVENT_NEW_ORDER_NO_DESTINATION = "EVENT_NEW_ORDER_NO_DESTINATION";
    public static final String EVENT_NEW_ORDER_NO_SOURCE_SECTOR = "EVENT_NEW_ORDER_NO_SOURCE_SECTOR";
    public static final String EVENT_NEW_ORDER_NO_STREET = "EVENT_NEW_ORDER_NO_STREET";
    public static final String EVENT_NEW_ORDER_NO_HOUSE_COMMENT = "EVENT_NEW_ORDER_NO_HOUSE_COMMENT";
    public static final String EVENT_NEW_ORDER_NO_PRICE = "EVENT_NEW_ORDER_NO_PRICE";
    public static final String EVENT_NEW_ORDER_FROM_FAVOURITE = "EVENT_NEW_ORDER_FROM_FAVOURITE";
    //Google play services
    public static final String EVENT_GOOGLE_CONNECTION_FAILED = "EVENT_GOOGLE_CONNECTION_FAILED";
    public static final String EVENT_GOOGLE_CONNECTION_SUSPEND = "EVENT_GOOGLE_CONNECTION_SUSPEND";
    //Archive activity
    public static final String EVENT_ADDED_TO_FAVOURITES = "EVENT_ADDED_TO_FAVOURITES";
}
