// Stand-in for the choices RecyclerView divider library (com.choices.divider, not served by the registry here): only the members this app calls.
package com.choices.divider;

/** A divider line: its thickness, colour, and the margins it leaves at its two ends (px). */
public class Divider {
    public final int size;
    public final int color;
    public final int marginStart;
    public final int marginEnd;

    private Divider(Builder b) {
        size = b.size;
        color = b.color;
        marginStart = b.marginStart;
        marginEnd = b.marginEnd;
    }

    public static class Builder {
        private int size = 1;
        private int color = 0xFFDDDDDD;
        private int marginStart;
        private int marginEnd;

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder margin(int start, int end) {
            this.marginStart = start;
            this.marginEnd = end;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
