package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;

/**
 * One pushed quotation of a car (CarInfoBean.quotation); nothing reads its fields.
 */
public class PusBid implements Serializable {
}
