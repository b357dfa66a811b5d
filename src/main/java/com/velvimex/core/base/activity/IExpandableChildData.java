package com.velvimex.core.base.activity;

import java.util.List;

/**
 * A group row of an expandable list: its children and whether it shows them.
 */
public interface IExpandableChildData {

    List getChild();

    boolean isOpen();
}
