package com.velvimex.core.base.event

/**
 * An event posted on the app's buses, carrying one piece of data.
 */
interface IBaseEvent<T> {
    var data: T
}
