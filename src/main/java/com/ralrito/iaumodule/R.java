package com.ralrito.iaumodule;

public final class R {

    private R() {
        // do nothing
    }

    public static final class color {

        public static final int color_button_green = 2131099770;
        public static final int color_text_update_content = 2131099778;

        private color() {
            // do nothing
        }
    }

    public static final class string {

        public static final int text_update_content = 2131952149;

        private string() {
            // do nothing
        }
    }
}
