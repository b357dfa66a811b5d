/*
 * Declares empty View, Model and Presenter interfaces, so implementers need no methods.
 */
package com.velvimex.ui.mycyp.mycypmvp.contracts;

public interface OrdersDetailsPayDoneContract {
    interface View {

    }

    interface Model {

    }

    interface Presenter {

    }
}
