/*
 * A plain Serializable model of a page's navigation settings. center and options are public and
 * may be null, while each Option is fixed when it is constructed and read through getters.
 */
package com.lanvitor.android.jarvis.webview.navigation.parser.model;

import java.io.Serializable;
import java.util.List;

/**
 * The navigation bar a page asks for; the centre may hold tabs to choose from.
 */
public class NavigationConfig implements Serializable {

    public CenterMode center;

    public static class CenterMode implements Serializable {
        public List<Option> options;

        public static class Option implements Serializable {
            private String text;
            /**
             * True for the option shown as chosen.
             */
            private boolean select;

            public Option(String text, boolean select) {
                this.text = text;
                this.select = select;
            }

            public String getText() {
                return text;
            }

            public boolean isSelect() {
                return select;
            }
        }
    }
}
