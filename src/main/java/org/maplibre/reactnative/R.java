package org.maplibre.reactnative;

public final class R {

    private R() {}

    public static final class drawable {

        public static int default_marker = 0x7f0800b2;

        public static int empty = 0x7f0800bb;

        public static int empty_drawable = 0x7f0800bc;

        private drawable() {}
    }
}
