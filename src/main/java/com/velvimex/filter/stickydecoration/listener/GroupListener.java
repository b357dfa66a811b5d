package com.velvimex.filter.stickydecoration.listener;

/**
 * Names the group of the row at an adapter position (null: the row belongs to no group).
 */
public interface GroupListener {
    String getGroupName(int position);
}
