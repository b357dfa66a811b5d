package com.velvimex.ui.tradinghall.observer;

import java.util.Observable;
import java.util.Observer;

/**
 * Receives the car-detail data that ObserverManager hands on and passes it to updateData.
 */
public abstract class DetailsObserver implements Observer {

    @Override
    public void update(Observable observable, Object data) {
        updateData(observable, data);
    }

    protected abstract void updateData(Observable observable, Object data);
}
