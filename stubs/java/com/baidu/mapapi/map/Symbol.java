// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
package com.baidu.mapapi.map;

public class Symbol {
    /** An RGBA colour, each channel 0-255. */
    public class Color {
        public int red;
        public int green;
        public int blue;
        public int alpha;
    }
}
