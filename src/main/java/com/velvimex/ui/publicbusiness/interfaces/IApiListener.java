package com.velvimex.ui.publicbusiness.interfaces;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of one of the app's API requests: the parsed answer, a server error (code and message),
 * or no network.
 *
 * @param <T> the answer's type
 */
public interface IApiListener<T extends CYPBaseEntity> {

    void OnResponse(T data);

    void OnError(String code, String msg);

    void OnOnNetwork(String msg);
}
