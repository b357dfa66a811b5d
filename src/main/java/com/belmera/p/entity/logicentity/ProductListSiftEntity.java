/*
 * Marker interface with no members, implemented by the price and orid filter entries so one list
 * can hold either kind.
 */
package com.belmera.p.entity.logicentity;


public interface ProductListSiftEntity {

}
