/*
 * A LinearLayout subclass that adds nothing beyond the context-only constructor.
 */
package com.belmera.p.view;

import android.content.Context;
import android.widget.LinearLayout;

public class CYPBottomBar extends LinearLayout {

	public CYPBottomBar(Context context) {
		super(context);
	}
}
