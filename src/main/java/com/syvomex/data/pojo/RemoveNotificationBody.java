/*
 * Request body holding one final _method string, fixed at construction.
 */
package com.syvomex.data.pojo;

public class RemoveNotificationBody {

    final String _method;

    public RemoveNotificationBody(String _method) {
        this._method = _method;
    }
}
