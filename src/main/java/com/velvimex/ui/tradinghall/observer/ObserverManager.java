package com.velvimex.ui.tradinghall.observer;

import java.util.Observable;

/**
 * One place the car-detail screens share their data through: a screen that loads or changes the
 * detail info hands it here, and every registered DetailsObserver receives it.
 */
public class ObserverManager extends Observable {

    private static ObserverManager instance;

    public static synchronized ObserverManager getInstance() {
        if (instance == null) {
            instance = new ObserverManager();
        }
        return instance;
    }

    public void addDetailsObserver(DetailsObserver observer) {
        addObserver(observer);
    }

    public void updateDetailsData(Object data) {
        setChanged();
        notifyObservers(data);
    }

    public void removeObserver() {
        deleteObservers();
    }
}
