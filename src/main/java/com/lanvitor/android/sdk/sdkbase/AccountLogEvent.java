package com.lanvitor.android.sdk.sdkbase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login and logout of the user, handed from the app (the notifier) to the SDKs (the listeners).
 */
public final class AccountLogEvent {

    /** Told of each login and logout. */
    public interface OnAccountChangedListener {
        void onAccountLoggedIn(AccountInfo accountInfo, boolean byUser);

        void onAccountLoggedOut(AccountInfo accountInfo, boolean byUser);
    }

    /** Where the SDKs register. */
    public static final class Observable {
        private final List<OnAccountChangedListener> mListeners = new CopyOnWriteArrayList<>();

        public void registerListener(OnAccountChangedListener listener) {
            if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
        }

        public void unregisterListener(OnAccountChangedListener listener) {
            mListeners.remove(listener);
        }
    }

    /** What the app calls. */
    public static final class Notifier {
        private final Observable mObservable;

        Notifier(Observable observable) {
            mObservable = observable;
        }

        public void notifyAccountLoggedIn(AccountInfo accountInfo, boolean byUser) {
            for (OnAccountChangedListener l : mObservable.mListeners) l.onAccountLoggedIn(accountInfo, byUser);
        }

        public void notifyAccountLoggedOut(AccountInfo accountInfo, boolean byUser) {
            for (OnAccountChangedListener l : mObservable.mListeners) l.onAccountLoggedOut(accountInfo, byUser);
        }
    }

    private AccountLogEvent() {
    }
}
