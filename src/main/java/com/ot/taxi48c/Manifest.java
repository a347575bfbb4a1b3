package com.ot.taxi48c;

/**
* A class that is used to access constants declared in
* the manifest file.
*/
public final class Manifest {
    /**
     * The permission name is prefixed with the application id, com.ot.taxi48c.
     */
    public static final class permission {
        /**
* C2D message permission: "com.ot.taxi48c.permission.C2D_MESSAGE".
*/
        public static final String C2D_MESSAGE = "com.ot.taxi48c.permission.C2D_MESSAGE";
    }

}
