/*
 * Marker interface for parsed push payloads, making every implementation Serializable.
 */
package com.ot.taxi48c.firebase.messaging;

import java.io.Serializable;

public interface Message extends Serializable {
}
