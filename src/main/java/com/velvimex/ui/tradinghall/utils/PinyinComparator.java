/*
 * Sorts brands by their index letter, treating a missing letter as "#" so every brand gets a
 * group. "@" sorts before everything else and "#" after everything else, and all other letters
 * keep plain string order, so a list comes out "@", "A" to "Z", then "#".
 */
package com.velvimex.ui.tradinghall.utils;

import com.velvimex.ui.tradinghall.bean.BrandBean;

import java.util.Comparator;

/**
 * Orders brands by their index letter, with "#" (names that start with no letter) last.
 */
public class PinyinComparator implements Comparator<BrandBean> {

    @Override
    public int compare(BrandBean o1, BrandBean o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        } else if (l1.equals("@") || l2.equals("#")) {
            return -1;
        } else if (l1.equals("#") || l2.equals("@")) {
            return 1;
        } else {
            // This is char-code order, so an upper-case letter sorts before any lower-case one.
            return l1.compareTo(l2);
        }
    }
}
