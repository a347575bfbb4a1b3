/*
 * Marker interface that makes implementing models, such as Sector and Street, Java-serializable.
 */
package com.ot.taxi48c.model.stubs;

import java.io.Serializable;

public interface Stub extends Serializable
{

}
