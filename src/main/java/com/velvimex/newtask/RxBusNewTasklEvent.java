package com.velvimex.newtask;

/**
 * 新手任务的RxBus事件
 */
public class RxBusNewTasklEvent {
}
