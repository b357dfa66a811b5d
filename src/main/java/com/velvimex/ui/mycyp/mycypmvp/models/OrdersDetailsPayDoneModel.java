/*
 * Implements the pay-done model contract with an empty body.
 */
package com.velvimex.ui.mycyp.mycypmvp.models;

import com.velvimex.ui.mycyp.mycypmvp.contracts.OrdersDetailsPayDoneContract;

public class OrdersDetailsPayDoneModel implements OrdersDetailsPayDoneContract.Model {
}
